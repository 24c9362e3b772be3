// A stand-in for the AR System Java API: an entry of a form, its values by field id, and its entry id.
package com.bmc.arsys.api;

import java.util.HashMap;

/** The field ids are kept as Integer: JRuby hands a Ruby Integer to a Map as a Long. */
public class Entry extends HashMap<Number, Value> {
    private String entryId;

    public Entry() {}

    public String getEntryId() { return entryId; }
    public void setEntryId(String entryId) { this.entryId = entryId; }

    @Override public Value put(Number fieldId, Value value) { return super.put(fieldId.intValue(), value); }
    /**
     * Long keys match here; AR System's Integer-keyed Entry misses them.
     */
    @Override public Value get(Object fieldId) { return super.get(id(fieldId)); }
    @Override public boolean containsKey(Object fieldId) { return super.containsKey(id(fieldId)); }
    @Override public Value remove(Object fieldId) { return super.remove(id(fieldId)); }

    private static Object id(Object fieldId) {
        return fieldId instanceof Number ? Integer.valueOf(((Number) fieldId).intValue()) : fieldId;
    }
}
