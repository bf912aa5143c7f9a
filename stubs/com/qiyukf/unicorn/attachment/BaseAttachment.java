/*
 * Stand-in for the customer-service SDK's base of displayable attachments: one that can give
 * its text for the chat list.
 */
package com.qiyukf.unicorn.attachment;

import android.content.Context;

public abstract class BaseAttachment extends JsonAttachment {

    public abstract String buildText(Context context);
}
