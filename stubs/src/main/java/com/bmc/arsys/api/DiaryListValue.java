// A stand-in for the AR System Java API: the entries of a diary field.
package com.bmc.arsys.api;

import java.util.ArrayList;

public class DiaryListValue extends ArrayList<DiaryItem> {
    public DiaryListValue() {}

    /** Adds text to store: the server gives it its user and timestamp. */
    public boolean add(String text) { return add(new DiaryItem(text, null, null)); }

    String text() {
        StringBuilder text = new StringBuilder();
        for (DiaryItem item : this) text.append(item.getText()).append('\n');
        return text.toString();
    }
}
