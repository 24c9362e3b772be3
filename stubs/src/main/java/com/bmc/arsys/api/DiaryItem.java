// A stand-in for the AR System Java API: one diary entry; user and timestamp are null until the server stores it.
package com.bmc.arsys.api;

import java.io.Serializable;

public class DiaryItem implements Serializable {
    private final String text;
    private final String user;
    private final Timestamp timestamp;

    DiaryItem(String text, String user, Timestamp timestamp) {
        this.text = text;
        this.user = user;
        this.timestamp = timestamp;
    }

    public String getText() { return text; }
    public String getUser() { return user; }
    public Timestamp getTimestamp() { return timestamp; }
}
