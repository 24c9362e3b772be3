// A stand-in for the AR System Java API: a sort field and its order (Constants.AR_SORT_ASCENDING/DESCENDING).
package com.bmc.arsys.api;

public class SortInfo {
    private final int fieldId;
    private final int sortOrder;

    public SortInfo(int fieldId, int sortOrder) {
        this.fieldId = fieldId;
        this.sortOrder = sortOrder;
    }

    public int getFieldID() { return fieldId; }
    public int getSortOrder() { return sortOrder; }
}
