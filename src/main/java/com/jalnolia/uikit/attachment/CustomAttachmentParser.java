package com.jalnolia.uikit.attachment;

import com.jalnolia.uikit.b.authstatus.AuthStatusAttachment;
import com.jalnolia.uikit.b.gift.GiftAttachment;
import com.jalnolia.uikit.b.operation.OperationAttachment;
import com.jalnolia.uikit.b.pair.PairAttachment;
import com.jalnolia.uikit.b.pairalt.PairAltAttachment;
import com.jalnolia.uikit.b.payment.PaymentAttachment;
import com.jalnolia.uikit.b.proofread.ProofreadAttachment;
import com.jalnolia.uikit.b.single.SingleAttachment;
import com.jalnolia.uikit.b.textuid.TextUidEnableAttachment;
import com.jalnolia.uikit.b.triple.TripleAttachment;
import com.jalnolia.uikit.b.uidtext.UidTextEnableAttachment;
import com.jalnolia.uikit.b.valuepair.ValuePairAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONObject;

/**
 * Turns a packed payload back into its attachment by type. GIFT with a gift's name (a private
 * chat's gift) gives a GiftAttachment; a bare gift id (a room's gift) gives a SingleAttachment,
 * the form every room reader casts it to. An unknown type or a text that is no packed payload
 * gives null.
 */
public class CustomAttachmentParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String json) {
        BaseAttachment attachment = null;
        try {
            JSONObject object = new JSONObject(json);
            int type = object.getInt(BaseAttachment.KEY_TYPE);
            JSONObject data = object.optJSONObject(BaseAttachment.KEY_DATA);
            if (type == CustomAttachmentType.GIFT.getValue()) {
                attachment = data != null && data.has("name") ? new GiftAttachment() : new SingleAttachment();
            } else if (type == CustomAttachmentType.PAYMENT.getValue()) {
                attachment = new PaymentAttachment();
            } else if (type == CustomAttachmentType.AUTH_STATUS.getValue()) {
                attachment = new AuthStatusAttachment();
            } else if (type == CustomAttachmentType.OPERATION.getValue()) {
                attachment = new OperationAttachment();
            } else if (type == CustomAttachmentType.PROOFREAD.getValue()) {
                attachment = new ProofreadAttachment();
            } else if (type == CustomAttachmentType.TEXT_UID_ENABLE.getValue()) {
                attachment = new TextUidEnableAttachment();
            } else if (type == CustomAttachmentType.UID_TEXT_ENABLE.getValue()) {
                attachment = new UidTextEnableAttachment();
            } else if (type == CustomAttachmentType.LIKE.getValue()) {
                attachment = new ValuePairAttachment();
            } else if (type == CustomAttachmentType.TRIPLE.getValue()) {
                attachment = new TripleAttachment();
            } else if (type == CustomAttachmentType.PAIR.getValue()) {
                attachment = new PairAttachment();
            } else if (type == CustomAttachmentType.PAIR_ALT.getValue()) {
                attachment = new PairAltAttachment();
            }
            if (attachment != null) {
                attachment.fromJson(data != null ? data : new JSONObject());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return attachment;
    }
}
