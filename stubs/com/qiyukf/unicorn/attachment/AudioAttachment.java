/*
 * Stand-in for one of the customer-service SDK's attachment classes that the parser registers.
 * Its command and fields are not in this tree, so it has no @AttachmentCmd and is not registered.
 */
package com.qiyukf.unicorn.attachment;

public class AudioAttachment extends JsonAttachment {
}
