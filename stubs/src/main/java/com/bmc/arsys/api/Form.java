// A stand-in for the AR System Java API: a form of the catalog, with its fields and default sort.
package com.bmc.arsys.api;

import java.util.ArrayList;
import java.util.List;

public class Form {
    private final String name;
    private final int formType;
    final List<SortInfo> sortInfo = new ArrayList<SortInfo>();
    final List<Field> fields = new ArrayList<Field>();

    Form(String name, int formType) {
        this.name = name;
        this.formType = formType;
    }

    public String getName() { return name; }
    public int getFormType() { return formType; }
    public List<SortInfo> getSortInfo() { return sortInfo; }

    Field field(int fieldId) {
        for (Field field : fields) if (field.getFieldID() == fieldId) return field;
        return null;
    }
}
