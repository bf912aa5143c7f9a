/*
 * Carries a proofread type and an amount, both as strings, under the keys proofreadtype and
 * amount, and passes the PROOFREAD type value to BaseAttachment.
 */
package com.jalnolia.uikit.b.proofread;

import com.jalnolia.uikit.attachment.BaseAttachment;
import com.jalnolia.uikit.attachment.CustomAttachmentType;

import org.json.JSONException;
import org.json.JSONObject;

public class ProofreadAttachment extends BaseAttachment {
    private String proofreadType;
    private String amount;

    public ProofreadAttachment() {
        super(CustomAttachmentType.PROOFREAD.getValue());
    }

    @Override
    protected void fromJson(JSONObject data) {
        // The key is all lowercase although the field and getter are camelCase; toJson writes the
        // same key, so reading and writing stay symmetric.
        this.proofreadType = data.optString("proofreadtype");
        this.amount = data.optString("amount");
    }

    @Override
    protected JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            data.put("proofreadtype", getProofreadType());
            // Values are read through the getters, so a subclass that overrides them changes what
            // is serialized.
            data.put("amount", getAmount());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public String getProofreadType() {
        return proofreadType;
    }

    public void setProofreadType(String proofreadType) {
        this.proofreadType = proofreadType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
