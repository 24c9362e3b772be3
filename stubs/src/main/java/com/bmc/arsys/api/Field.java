// A stand-in for the AR System Java API: a field of a form, as the catalog defines it.
package com.bmc.arsys.api;

public class Field {
    private final int fieldId;
    private final String name;
    private final int dataType;
    private final int fieldOption;
    private final SelectionFieldLimit fieldLimit;

    Field(int fieldId, String name, int dataType, int fieldOption, SelectionFieldLimit fieldLimit) {
        this.fieldId = fieldId;
        this.name = name;
        this.dataType = dataType;
        this.fieldOption = fieldOption;
        this.fieldLimit = fieldLimit;
    }

    public int getFieldID() { return fieldId; }
    public String getName() { return name; }
    public int getDataType() { return dataType; }
    public int getFieldOption() { return fieldOption; }
    /** The items of a selection (enum) field; null for the other fields. */
    public SelectionFieldLimit getFieldLimit() { return fieldLimit; }
}
