// A stand-in for the AR System Java API: one item of a selection (enum) field.
package com.bmc.arsys.api;

public class EnumItem {
    private final String name;
    private final int number;

    EnumItem(String name, int number) {
        this.name = name;
        this.number = number;
    }

    public String getEnumItemName() { return name; }
    public int getEnumItemNumber() { return number; }
}
