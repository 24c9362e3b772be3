// A stand-in for the AR System Java API: a date, as its Julian day number.
package com.bmc.arsys.api;

import java.io.Serializable;

public class DateInfo implements Serializable {
    private final int date;

    public DateInfo(int julianDay) { this.date = julianDay; }

    /** The Julian day number of a Gregorian calendar date. */
    public DateInfo(int year, int month, int day) {
        this((1461 * (year + 4800 + (month - 14) / 12)) / 4 + (367 * (month - 2 - 12 * ((month - 14) / 12))) / 12
                - (3 * ((year + 4900 + (month - 14) / 12) / 100)) / 4 + day - 32075);
    }

    public int getDate() { return date; }
}
