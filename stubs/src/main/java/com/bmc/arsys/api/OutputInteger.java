// A stand-in for the AR System Java API: an int out-parameter (the match count of getListEntryObjects).
package com.bmc.arsys.api;

public class OutputInteger {
    int value;

    public OutputInteger() {}

    public int intValue() { return value; }
}
