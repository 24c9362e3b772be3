// A stand-in for the AR System Java API: an attachment, its name and content.
package com.bmc.arsys.api;

import java.io.Serializable;

public class AttachmentValue implements Serializable {
    private final String name;
    final byte[] content;

    public AttachmentValue(String name, byte[] content) {
        this.name = name;
        this.content = content;
    }

    public String getName() { return name; }
    public long getOriginalSize() { return content.length; }
}
