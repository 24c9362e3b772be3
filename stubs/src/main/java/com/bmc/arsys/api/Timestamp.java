// A stand-in for the AR System Java API: a date and time, in seconds since 1970-01-01 00:00:00 UTC.
package com.bmc.arsys.api;

import java.io.Serializable;

public class Timestamp implements Serializable {
    private final long value;

    public Timestamp(long value) { this.value = value; }

    public long getValue() { return value; }

    static Timestamp now() { return new Timestamp(System.currentTimeMillis() / 1000); }
}
