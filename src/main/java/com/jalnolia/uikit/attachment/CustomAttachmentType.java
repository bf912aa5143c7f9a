package com.jalnolia.uikit.attachment;

/**
 * Type numbers of the app's own chat-message payloads, written as "type" beside the payload's
 * data when a message is packed.
 */
public enum CustomAttachmentType {
    // Gift id in a room (SingleAttachment) or a full gift in a private chat (GiftAttachment).
    GIFT(1),
    PAYMENT(2),
    AUTH_STATUS(3),
    OPERATION(4),
    PROOFREAD(5),
    TEXT_UID_ENABLE(6),
    UID_TEXT_ENABLE(7),
    // A viewer lit the room up (ValuePairAttachment).
    LIKE(8),
    TRIPLE(9),
    PAIR(10),
    PAIR_ALT(11);

    private final int value;

    CustomAttachmentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
