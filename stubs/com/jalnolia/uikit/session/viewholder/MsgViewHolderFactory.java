/*
 * Stand-in for the chat UI kit's choice of message row (the kit is not served): text messages get
 * the text row, tips the registered tip row, custom messages the row registered for their
 * attachment class (or its nearest registered superclass), anything else the unknown row.
 */
package com.jalnolia.uikit.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MsgViewHolderFactory {

    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders =
            new LinkedHashMap<>();
    private static Class<? extends MsgViewHolderBase> tipMsgViewHolder;

    private MsgViewHolderFactory() {
    }

    public static synchronized void register(Class<? extends MsgAttachment> attach,
                                             Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static synchronized void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipMsgViewHolder = viewHolder;
    }

    public static synchronized Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        }
        if (message.getMsgType() == MsgTypeEnum.tip) {
            return tipMsgViewHolder != null ? tipMsgViewHolder : MsgViewHolderText.class;
        }
        MsgAttachment attachment = message.getAttachment();
        if (attachment != null) {
            Class<?> type = attachment.getClass();
            while (type != null) {
                Class<? extends MsgViewHolderBase> holder = viewHolders.get(type);
                if (holder != null) {
                    return holder;
                }
                type = type.getSuperclass();
            }
        }
        return MsgViewHolderUnknown.class;
    }

    /** Every row class a message list may use. */
    public static synchronized List<Class<? extends MsgViewHolderBase>> getAllViewHolders() {
        List<Class<? extends MsgViewHolderBase>> list = new ArrayList<>();
        list.add(MsgViewHolderText.class);
        list.add(MsgViewHolderUnknown.class);
        if (tipMsgViewHolder != null && !list.contains(tipMsgViewHolder)) {
            list.add(tipMsgViewHolder);
        }
        for (Class<? extends MsgViewHolderBase> holder : viewHolders.values()) {
            if (!list.contains(holder)) {
                list.add(holder);
            }
        }
        return list;
    }
}
