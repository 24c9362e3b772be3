// A stand-in for the AR System Java API: one message of a call (its type, number, text and appended text).
package com.bmc.arsys.api;

import java.io.Serializable;

public class StatusInfo implements Serializable {
    private final int messageType;
    private final long messageNum;
    private final String messageText;
    private final String appendedText;

    public StatusInfo(int messageType, long messageNum, String messageText, String appendedText) {
        this.messageType = messageType;
        this.messageNum = messageNum;
        this.messageText = messageText;
        this.appendedText = appendedText;
    }

    public int getMessageType() { return messageType; }
    public long getMessageNum() { return messageNum; }
    public String getMessageText() { return messageText; }
    public String getAppendedText() { return appendedText; }
}
