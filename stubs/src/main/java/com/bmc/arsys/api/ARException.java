// A stand-in for the AR System Java API: the error of a call, holding its messages.
package com.bmc.arsys.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ARException extends Exception {
    private final List<StatusInfo> lastStatus;

    public ARException(List<StatusInfo> lastStatus) {
        super(lastStatus.isEmpty() ? null : "ERROR (" + lastStatus.get(0).getMessageNum() + "): "
                + lastStatus.get(0).getMessageText() + "; " + lastStatus.get(0).getAppendedText());
        this.lastStatus = new ArrayList<StatusInfo>(lastStatus);
    }

    /** An error with one message. */
    static ARException error(long messageNum, String messageText, Object appendedText) {
        return new ARException(Collections.singletonList(new StatusInfo(Constants.AR_RETURN_ERROR, messageNum,
                messageText, String.valueOf(appendedText))));
    }

    public List<StatusInfo> getLastStatus() { return lastStatus; }
}
