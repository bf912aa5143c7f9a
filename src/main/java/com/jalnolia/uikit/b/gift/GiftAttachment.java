/*
 * Describes a gift as eight strings, serialized to JSON under keys that mostly match the field
 * names, with gifttype and addexp in lowercase. An instance is built either empty, for fromJson to
 * fill, or fully through the eight-argument constructor, and either way it passes the GIFT type
 * value to BaseAttachment. Only id, name and price have getters, so the other fields are visible
 * to other code only through toJson or toString.
 */
package com.jalnolia.uikit.b.gift;

import com.jalnolia.uikit.attachment.BaseAttachment;
import com.jalnolia.uikit.attachment.CustomAttachmentType;

import org.json.JSONObject;

public class GiftAttachment extends BaseAttachment {

    private String id;
    private String name;
    private String price;
    private String giftType;
    private String res;
    private String addExp;
    private String status;
    private String imageName;

    public GiftAttachment() {
        super(CustomAttachmentType.GIFT.getValue());
    }

    /**
     * Arguments are stored in declaration order exactly as given, with no checks, and any null
     * argument is later left out of toJson's output.
     */
    public GiftAttachment(String id, String name, String price, String giftType, String res, String addExp, String status, String imageName) {
        super(CustomAttachmentType.GIFT.getValue());
        this.id = id;
        this.name = name;
        this.price = price;
        this.giftType = giftType;
        this.res = res;
        this.addExp = addExp;
        this.status = status;
        this.imageName = imageName;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    @Override
    protected void fromJson(JSONObject data) {
        this.id = data.optString("id");
        this.name = data.optString("name");
        this.price = data.optString("price");
        // The keys gifttype and addexp are lowercase here and in toJson; renaming only one side
        // would make a round trip lose that field.
        this.giftType = data.optString("gifttype");
        this.res = data.optString("res");
        this.addExp = data.optString("addexp");
        this.status = data.optString("status");
        this.imageName = data.optString("imageName");
    }

    @Override
    protected JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            data.put("id", id);
            data.put("name", name);
            data.put("price", price);
            data.put("gifttype", giftType);
            data.put("res", res);
            data.put("addexp", addExp);
            data.put("status", status);
            data.put("imageName", imageName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    @Override
    public String toString() {
        return "GiftInfoAttachment{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", price='" + price + '\'' +
                ", gifttype='" + giftType + '\'' +
                ", res='" + res + '\'' +
                ", addexp='" + addExp + '\'' +
                ", status='" + status + '\'' +
                ", imageName='" + imageName + '\'' +
                '}';
    }
}
