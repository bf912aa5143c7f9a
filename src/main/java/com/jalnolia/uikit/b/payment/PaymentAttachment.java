/*
 * Holds platform, diamond and bill as strings under keys identical to the field names, tagged with
 * the PAYMENT type value. None of the strings is parsed, so amounts stay in whatever format the
 * sender used.
 */
package com.jalnolia.uikit.b.payment;

import com.jalnolia.uikit.attachment.BaseAttachment;
import com.jalnolia.uikit.attachment.CustomAttachmentType;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentAttachment extends BaseAttachment {
    /**
     * platform has a setter but no getter, so it leaves the object only through toJson.
     */
    private String platform;
    private String diamond;
    private String bill;

    public PaymentAttachment() {
        super(CustomAttachmentType.PAYMENT.getValue());
    }

    @Override
    protected void fromJson(JSONObject data) {
        this.platform = data.optString("platform");
        // Each call overwrites any value set earlier, and a missing key becomes an empty string.
        this.diamond = data.optString("diamond");
        this.bill = data.optString("bill");
    }

    @Override
    protected JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            data.put("platform", platform);
            data.put("diamond", diamond);
            data.put("bill", bill);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }
}
