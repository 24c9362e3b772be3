// A stand-in for the AR System Java API: the limit of a selection (enum) field, its items.
package com.bmc.arsys.api;

import java.util.List;

public class SelectionFieldLimit {
    private final List<EnumItem> values;

    SelectionFieldLimit(List<EnumItem> values) { this.values = values; }

    public List<EnumItem> getValues() { return values; }
}
