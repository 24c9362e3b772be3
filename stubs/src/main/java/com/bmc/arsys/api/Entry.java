// A stand-in for the AR System Java API: an entry of a form, its values by field id, and its entry id.
package com.bmc.arsys.api;

import java.util.HashMap;

public class Entry extends HashMap<Integer, Value> {
    private String entryId;

    public Entry() {}

    public String getEntryId() { return entryId; }
    public void setEntryId(String entryId) { this.entryId = entryId; }
}
