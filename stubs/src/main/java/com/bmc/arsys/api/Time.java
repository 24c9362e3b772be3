// A stand-in for the AR System Java API: a time of day, in seconds after midnight.
package com.bmc.arsys.api;

import java.io.Serializable;

public class Time implements Serializable {
    private final long value;

    public Time(long value) { this.value = value; }

    public long getValue() { return value; }
}
