/*
 * Command-113 attachment carrying one integer "is_open", which StatusNotifier sets to 1 or 0.
 */
package com.qiyukf.unicorn.attachment;

import com.qiyukf.unicorn.protocol.annotation.AttachmentCmd;
import com.qiyukf.unicorn.protocol.annotation.JsonField;

@AttachmentCmd(value = 113)
public class ServiceStatusAttachment extends JsonAttachment {

    @JsonField(value = "is_open")
    public int open;

}
