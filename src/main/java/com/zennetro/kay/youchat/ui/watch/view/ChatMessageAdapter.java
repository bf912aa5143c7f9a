/*
 * Renders live chat-room messages as one styled line each for a ListView. getView asks
 * buildMessageText for a SpannableString per position, and that method dispatches on the message
 * type and, for custom messages, on the attachment's type to a builder that reads level and
 * nickname from the remote extension and colors parts of the text with spans. Sender rows start
 * with a three-character prefix that a CenteredImageSpan draws as the level icon, while system
 * rows start with a colored label. bindData must run before the list is shown, because counting,
 * row building and the row listeners all read the list and activity it stores. shouldAddMessage
 * screens each incoming message against the current list, dropping empty rows and collapsing
 * back-to-back member-enter notifications, and every row gets click and long-click listeners bound
 * to its position.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.jalnolia.uikit.attachment.BaseAttachment;
import com.jalnolia.uikit.attachment.CustomAttachmentType;
import com.jalnolia.uikit.b.pair.PairAttachment;
import com.jalnolia.uikit.b.pairalt.PairAltAttachment;
import com.jalnolia.uikit.b.payment.PaymentAttachment;
import com.jalnolia.uikit.b.single.SingleAttachment;
import com.jalnolia.uikit.b.textuid.TextUidEnableAttachment;
import com.jalnolia.uikit.b.triple.TripleAttachment;
import com.jalnolia.uikit.b.uidtext.UidTextEnableAttachment;
import com.jalnolia.uikit.b.valuepair.ValuePairAttachment;
import com.solriren.library.ResourceHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.login.GiftInfo;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.widget.CenteredImageSpan;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ChatMessageAdapter extends BaseAdapter {

    /**
     * Holds the caller's list by reference, not a copy; getCount, getItem and getView read it
     * without a null check, and shouldAddMessage may overwrite its last entry in place, which the
     * caller's list shows too.
     */
    private List<ChatRoomMessage> messages;

    private String roomId;

    /**
     * Package-private so the click and long-click listeners can test whether the host is a
     * WatchLiveActivity or AnchorActivity; getSenderNick and the notification helpers also read
     * strings through it, so it must be bound before any row is built.
     */
    LiveBaseActivity liveActivity;

    private boolean isHost;

    /**
     * Compared with a follow attachment's second value in buildFollowMessage; a null account here
     * never matches there.
     */
    private String currentAccount;

    private ViewHolder holder = null;
    private int selectedPosition = -1;
    private boolean isPaused = false;
    private final String levelPlaceholder;

    /**
     * Package-private so ChatMessageAdapterMembersInjector can assign it after construction;
     * getGiftName queries it, so gift rows need injection to have happened first.
     */
    @Inject
    RealmManager realmManager;

    /**
     * Dagger builds the adapter through ChatMessageAdapterFactory; the constructor sets no list or
     * activity, so bindData has to run before the adapter is attached to a list.
     */
    @Inject
    public ChatMessageAdapter() {
        levelPlaceholder = "Ada";
    }

    /**
     * Stores the references as given, with no copying or null checks, so later edits to the
     * caller's list are exactly what getCount and getView read.
     */
    public void bindData(LiveBaseActivity liveActivity,List<ChatRoomMessage> messages,boolean isHost,String roomId,String currentAccount){
        this.liveActivity = liveActivity;
        this.messages = messages;
        this.isHost =isHost;
        this.roomId = roomId;
        this.currentAccount = currentAccount;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when messages are inserted or replaced ahead
        // of a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated only when the ListView has none to recycle; the ViewHolder saved
        // as the view's tag lets recycled rows skip findViewById.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = ThirdPlatform.getInstance().getLayoutInflater().inflate(R.layout.watch_live_chat_listview,parent,false);
            holder.messageView = (TextView) convertView.findViewById(R.id.msg);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // buildMessageText returns null for message types it does not handle and for level
        // messages whose second value is "0"; those rows are given empty text.
        SpannableString spannable = buildMessageText(liveActivity,messages.get(position));
        if(spannable == null){
            spannable = new SpannableString("");
        }

        holder.messageView.setText(spannable);
        // Both listeners are created on each bind with the current position, so a recycled view
        // never keeps its previous row's position.
        holder.messageView.setOnLongClickListener(new ChatMessageLongClickListener(this,position));
        holder.messageView.setOnClickListener(new ChatMessageClickListener(this,position));
        return convertView;

    }

    /**
     * Reads "nickName" from the remote extension and falls back to details_default_nick when the
     * extension or key is missing or the value is empty; a non-String value would fail the cast.
     */
    private String getSenderNick(ChatRoomMessage message) {
        String nick = "";
        if (message.getRemoteExtension() != null)
            nick = (String) message.getRemoteExtension().get("nickName");
        if (TextUtils.isEmpty(nick)) {
            nick = liveActivity.getString(R.string.details_default_nick);
        }
        return nick;
    }

    /**
     * Gives "1" when the extension is missing, lacks "level" or holds an empty string; the value
     * stays text and is parsed only by callers such as getEnterTip.
     */
    private String getLevel(ChatRoomMessage message){
        String level = "1";
        Map<String,Object> map = message.getRemoteExtension();
        if(map != null){
            level = (String) map.get("level");
        }
        if(TextUtils.isEmpty(level)){
            level = "1";
        }
        return level;
    }

    /**
     * Chooses a builder by message type: notifications and plain text have their own, and custom
     * messages are matched by the int from BaseAttachment.getType against the CustomAttachmentType
     * constants. Any other message type, or a custom type outside the chain, returns null.
     * shouldAddMessage also calls it to test a message before it joins the list.
     */
    public SpannableString buildMessageText(BaseActivity activity,ChatRoomMessage message) {
        SpannableString spannable = null;
        String level = getLevel(message);
        MsgTypeEnum mes = message.getMsgType();
        if (MsgTypeEnum.notification.equals(mes)) {
            spannable = buildNotification(activity,message);
        } else if (MsgTypeEnum.text.equals(mes)) {
            spannable = buildTextMessage(activity,message);
        }else if(MsgTypeEnum.custom.equals(mes)){
            String json = message.getAttachment().toJson(true);
            // The cast requires the attachment to be a BaseAttachment; the first constant equal to
            // the type wins, e.g. a type equal to CustomAttachmentType.PAYMENT.getValue() reaches
            // buildShareMessage.
            int messageType = ((BaseAttachment)message.getAttachment()).getType();
            if(CustomAttachmentType.GIFT.getValue() == messageType){ // 礼物
                spannable = buildGiftMessage(activity,message);
            }else if(CustomAttachmentType.TRIPLE.getValue() == messageType){ // 关注
                spannable = buildFollowMessage(activity,message);
            }else if(CustomAttachmentType.PAIR.getValue() == messageType){ // tip
                spannable = buildCustomTipMessage(activity,message);
            }else if(CustomAttachmentType.LIKE.getValue() == messageType){ // 等級
                spannable = buildLevelMessage(activity,message);
            }else if(CustomAttachmentType.TEXT_UID_ENABLE.getValue() == messageType){ // 点赞
                spannable = buildLikeMessage(activity,message);
            }else if(CustomAttachmentType.PAIR_ALT.getValue() == messageType){ // 禁言
                spannable= buildMuteMessage(activity,message);
            }else if(CustomAttachmentType.UID_TEXT_ENABLE.getValue() == messageType){ // 掉落
                spannable = buildRewardMessage(activity,message);
            }else if(CustomAttachmentType.PAYMENT.getValue() == messageType){ // 分享
                spannable = buildShareMessage(activity,message);
            }

        }


        return spannable;
    }

    /**
     * Like getLevel, a missing remote extension gives the defaults. "textType" must be an Integer
     * when present, because of the int cast.
     */
    private SpannableString buildTextMessage(BaseActivity activity,ChatRoomMessage message) {
        Map<String, Object> remote = message.getRemoteExtension();
        String level = remote == null ? null : (String) remote.get("level");
        int  textType = remote == null || remote.get("textType") == null ? 0 :  (int) remote.get("textType");
        if(TextUtils.isEmpty(level)) level = "1";
        String name = getSenderNick(message);
        String content = message.getContent();
        if(textType == 1){
            String iconUrl = (String) remote.get("iconUrl");
        }
        // Level and nickname go to buildSenderText, which leaves the message body in the view's
        // default color.
        return buildSenderText(activity,level,name,content);
    }

    /**
     * Builds the three-character prefix, then "name: " and the content; the prefix is covered by a
     * CenteredImageSpan with the level icon and "name: " by the sender color. For name "Bo" and
     * content "hi" the text is 9 characters: icon over 0 to 3, sender color over 3 to 7, and "hi"
     * uncolored.
     */
    private SpannableString buildSenderText(BaseActivity activity,String level,String name,String content){
        String temp = String.format("Ada%s",  name + ": " +  content);
        SpannableString spnnable = new SpannableString(temp);
        spnnable.setSpan(new CenteredImageSpan(activity,getLevelIcon(activity,level)),0, "Ada".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 等级
        // SPAN_INCLUSIVE_INCLUSIVE lets text inserted at either edge of "name: " take the sender
        // color, unlike the exclusive icon span.
        spnnable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.chat_sender_textcolor)),"Ada".length(), "Ada".length() + name.length() + ": ".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spnnable;
    }
    /**
     * Same layout as buildSenderText, plus the content colored chat_care_content_textcolor from
     * the end of "name: " to the end, and the full text written to the debug log;
     * buildLevelMessage uses it.
     */
    private SpannableString buildTextSpan(BaseActivity activity,String level,String name,String content){
        String temp = String.format("Ada%s",  name + ": " +  content);
        LogUtil.logDebug( "text: " + temp);
        SpannableString spnnable = new SpannableString(temp);
        spnnable.setSpan(new CenteredImageSpan(activity,getLevelIcon(activity,level)),0, "Ada".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 等级
        spnnable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.chat_sender_textcolor)),"Ada".length(), "Ada".length() + name.length() + ": ".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        spnnable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.chat_care_content_textcolor)),"Ada".length() + name.length() + ": ".length(),temp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spnnable;
    }

    /**
     * Identical spans to buildTextSpan without the log line; buildFollowMessage uses it.
     */
    private SpannableString buildCareSpan(BaseActivity activity,String level,String name,String content){
        String temp = String.format("Ada%s",  name + ": " +  content);
        SpannableString spnnable = new SpannableString(temp);
        spnnable.setSpan(new CenteredImageSpan(activity,getLevelIcon(activity,level)),0,"Ada".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 等级
        spnnable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.chat_sender_textcolor)),"Ada".length(), "Ada".length() + name.length() + ": ".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spnnable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.chat_care_content_textcolor)),"Ada".length() + name.length() + ": ".length(),temp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spnnable;
    }

    /**
     * Same layout with the content in chat_gift_content_textcolor; the level icon and sender color
     * are placed exactly as in buildSenderText.
     */
    private SpannableString buildGiftSpan(BaseActivity activity,String level,String name,String content){
        String temp = String.format("Ada%s",  name + ": " +  content);
        SpannableString spnnable = new SpannableString(temp);
        spnnable.setSpan(new CenteredImageSpan(activity,getLevelIcon(activity,level)),0, "Ada".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 等级
        spnnable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.chat_sender_textcolor)),"Ada".length(), "Ada".length() + name.length() + ": ".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spnnable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.chat_gift_content_textcolor)),"Ada".length() + name.length() + ": ".length(),temp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spnnable;
    }

    /**
     * Casts the attachment to ChatRoomNotificationAttachment, so only notification messages may
     * reach it. The row is the msg_type_live label, the level-based enter tip, the joined target
     * nicks and the type-specific text, in that order; the label gets chat_nickname_textcolor and
     * everything after it memberin_toast.
     */
    private SpannableString buildNotification(BaseActivity activity,ChatRoomMessage message) {
        ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) message.getAttachment();
        NotificationType type = notificationAttachment.getType();
        String notificationType = activity.getString(R.string.msg_type_live);// 系统通知
        String memberNicks = joinTargetNicks(notificationAttachment);
        String async = message.getFromAccount();
        String level = getLevel(message);
        // Example: level "75" gives the level2 enter tip, while "10" or an unparsable level gives
        // an empty tip.
        String enterTip = getEnterTip(level);
        String fromNick = getNotificationText(message, type,async,level);
        // When getNotificationText has no text for this type, the row becomes an empty string,
        // which shouldAddMessage treats as not worth adding.
        if (TextUtils.isEmpty(fromNick)) {
            fromNick = "";
        }else{
            String temp = String.format("%s%s%s%s", notificationType, enterTip, memberNicks, fromNick);
            SpannableString spnnable = new SpannableString(temp);
            spnnable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.chat_nickname_textcolor)),0, notificationType.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spnnable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.memberin_toast)),notificationType.length(),temp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spnnable;
        }
        return new SpannableString(fromNick);
    }

    private SpannableString buildGiftMessage(BaseActivity activity, ChatRoomMessage message){
        // The SingleAttachment value is the gift id used for the Realm lookup.
        String giftId = ((SingleAttachment)message.getAttachment()).getValue();
        String level = "1";
        String name = activity.getString(R.string.details_default_nick);
        Map<String,Object> remoteExtension = message.getRemoteExtension();
        // Either key may be absent even when an extension exists; the emptiness checks below
        // restore "1" and the default nick in that case.
        if(remoteExtension != null){
            level = (String) remoteExtension.get("level");
            name = (String) remoteExtension.get("nickName");
        }
        if(TextUtils.isEmpty(level)){
            level = "1";
        }
        if(TextUtils.isEmpty(name)){
            name = activity.getString(R.string.details_default_nick);
        }
        // An id with no stored GiftInfo adds an empty name, so the content is just
        // msg_gift_des_before.
        String content = activity.getString(R.string.msg_gift_des_before) + getGiftName(giftId);
        return buildGiftSpan(activity,level,name,content);
    }

    /**
     * The first value is shown verbatim as the content; the row is null when the second value is
     * "0", which shouldAddMessage relies on to skip it.
     */
    private SpannableString buildLevelMessage(BaseActivity activity, ChatRoomMessage message){
        ValuePairAttachment attachment = (ValuePairAttachment)message.getAttachment();
        String content = attachment.getFirstValue();
        if("0".equals(attachment.getSecondValue())){
            return null;// 等級顯示未0時不顯示
        }
        String level="1";
        String name = activity.getString(R.string.details_default_nick);
        Map<String,Object> remoteExtension = message.getRemoteExtension();
        if(remoteExtension != null){
            level = (String) remoteExtension.get("level");
            name = (String) remoteExtension.get("nickName");
        }
        if(TextUtils.isEmpty(level)){
            level = "1";
        }
        if(TextUtils.isEmpty(name)){
            name = activity.getString(R.string.details_default_nick);
        }
        return buildTextSpan(activity,level,name,content);
    }

    /**
     * The third value is used as the displayed sender name, and the first value is inserted
     * between msg_part_i_follow and msg_part_not_miss.
     */
    private SpannableString buildFollowMessage(BaseActivity activity, ChatRoomMessage message){
        TripleAttachment tripleAttachment = (TripleAttachment)message.getAttachment();
        String name = tripleAttachment.getThirdValue();
        String fach = tripleAttachment.getFirstValue();
        // When the second value is the viewer's own account, the first value is replaced by the
        // txt_the_anchor string. getSecondValue must not be null here.
        if(tripleAttachment.getSecondValue().equals(currentAccount)){
            fach = activity.getResources().getString(R.string.txt_the_anchor);
        }

        String level = "1";
        Map<String,Object> remoteExtension = message.getRemoteExtension();
        if(remoteExtension != null){
            level = (String) remoteExtension.get("level");
        }
        if(TextUtils.isEmpty(level)){
            level = "1";
        }
        String content = activity.getString(R.string.msg_part_i_follow) + fach + activity.getString(R.string.msg_part_not_miss);
        LogUtil.logDebug( ":msg: " + content);
        return buildCareSpan(activity,level,name,content);
    }

    /**
     * Builds a two-color row with no level icon: the msg_type_live_1 label, the sender nick
     * (default when missing or empty) and a share tip.
     */
    private SpannableString buildShareMessage(BaseActivity activity, ChatRoomMessage message){
        PaymentAttachment paymentAttachment = (PaymentAttachment)message.getAttachment();
        String dia = paymentAttachment.getDiamond();
        String bill = paymentAttachment.getBill();
        Map<String,Object> remoteExtension = message.getRemoteExtension();
        String name = activity.getString(R.string.details_default_nick);
        if(remoteExtension != null){
            name = (String) remoteExtension.get("nickName");
        }
        if(TextUtils.isEmpty(name)){
            name = activity.getString(R.string.details_default_nick);
        }
        String share = activity.getString(R.string.msg_type_live_1);
        String msgType = share;
        String tip = activity.getString(R.string.msg_type_share_text);
        // bill chooses the tip: a positive number such as "3" selects share_success_with_bill
        // formatted with the diamond and bill strings, while "0", a negative, null or non-numeric
        // bill keeps msg_type_share_text.
        int day = parseIntOrDefault(bill, 0);
        if(day > 0){
            tip = String.format(activity.getString(R.string.share_success_with_bill),dia,bill);
        }
        String content = msgType + name + tip;
        SpannableString spannable = new SpannableString(content);
        // The label takes chat_nickname_textcolor and everything after it, name included,
        // chat_mute_content_textcolor.
        spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.chat_nickname_textcolor)), 0, share.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.chat_mute_content_textcolor)), share.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    /**
     * Prefixes the attachment text with the msg_type_live_1 label and colors label and remainder
     * as buildShareMessage does.
     */
    private SpannableString buildLikeMessage(BaseActivity activity, ChatRoomMessage message){
        TextUidEnableAttachment textUidEnableAttachment = (TextUidEnableAttachment)message.getAttachment();
        String content = textUidEnableAttachment.getText();
        boolean canSend = "1".equals(textUidEnableAttachment.getEnable());
        String share = activity.getString(R.string.msg_type_live_1);
        String msgType = share;
        content = msgType + content;
        SpannableString spannable = new SpannableString(content);
        spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.chat_nickname_textcolor)), 0, share.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.chat_mute_content_textcolor)), share.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Same two-color layout, taking the PairAltAttachment's second value as the text.
     */
    private SpannableString buildMuteMessage(BaseActivity activity,ChatRoomMessage message){
        PairAltAttachment muteAt = (PairAltAttachment)message.getAttachment();
        String content = muteAt.getSecondValue();
        String share = activity.getString(R.string.msg_type_live_1);
        String msgType = share;
        content = msgType + content;
        SpannableString spannable = new SpannableString(content);
        spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.chat_nickname_textcolor)), 0, share.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.chat_mute_content_textcolor)), share.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Same two-color layout over the UidTextEnableAttachment's text.
     */
    private SpannableString buildRewardMessage(BaseActivity activity, ChatRoomMessage message){
        UidTextEnableAttachment mutePeopleAt = (UidTextEnableAttachment)message.getAttachment();
        String content = mutePeopleAt.getText();
        boolean canSend = "1".equals(mutePeopleAt.getEnable());
        String share = activity.getString(R.string.msg_type_live_1);
        String msgType = share;
        content = msgType + content;
        SpannableString spannable = new SpannableString(content);
        spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.chat_nickname_textcolor)), 0, share.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.chat_mute_content_textcolor)), share.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return  spannable;
    }

    /**
     * Uses the msg_type_live label rather than msg_type_live_1, and colors the PairAttachment's
     * first value white.
     */
    private SpannableString buildCustomTipMessage(BaseActivity activity, ChatRoomMessage message){
        PairAttachment  pairAttachment = (PairAttachment)message.getAttachment();
        String c =  pairAttachment.getFirstValue();
        String share = activity.getString(R.string.msg_type_live);
        String msgType = share;
        c = msgType + c;
        SpannableString spannable = new SpannableString(c);
        spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.chat_nickname_textcolor)), 0, share.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), share.length(), c.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Looks up the first GiftInfo whose "id" field equals giftId; an unknown id yields an empty
     * name rather than null.
     */
    private String getGiftName(String giftId){
        GiftInfo gift = realmManager.findFirstWhere(GiftInfo.class,"id",giftId);
        return gift == null ? "" : gift.getName();
    }

    /**
     * Joins the target nicks with commas, e.g. ["A", "B"] gives "A,B"; a null nick list gives an
     * empty string.
     */
    private String joinTargetNicks(ChatRoomNotificationAttachment attachment) {
        StringBuilder sb = new StringBuilder();
        List<String> accounts = attachment.getTargets();
        List<String> nicks = attachment.getTargetNicks();
        if (attachment.getTargetNicks() != null) {
            for (int i = 0; i < nicks.size(); i++) {
                sb.append(nicks.get(i));
                sb.append(",");
            }
            // drop the trailing separator
            if (sb.length() > 0) {
                // Only runs on a non-empty builder, so an empty nick list never reaches
                // deleteCharAt(-1).
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        return sb.toString();
    }

    /**
     * Maps the level to a tip: 30 to 59 gives level1, 60 to 99 level2, 100 and up level3, and
     * anything lower, including an unparsable level read as 1, an empty string. The single &
     * evaluates both comparisons but gives the same result as &&.
     */
    private String getEnterTip(String level){
        String ret = "";
        int temp = parseIntOrDefault(level, 1);
        if(temp >= 30 & temp < 60){
            ret = wrapText(liveActivity.getString(R.string.level1_member_enter_chatroom));
        }else if(temp >= 60 & temp < 100){
            ret = wrapText(liveActivity.getString(R.string.level2_member_enter_chatroom));
        }else if(temp >= 100){
            ret = wrapText(liveActivity.getString(R.string.level3_member_enter_chatroom));
        }
        return  ret;
    }
    /**
     * Returns the text for one notification type; a type outside the switch leaves it empty.
     * ChatRoomMemberIn uses the same 30, 60 and 100 tiers as getEnterTip, with levels under 30
     * sharing the 30 to 59 string.
     */
    private String getNotificationText(ChatRoomMessage message, NotificationType type,String account,String levelStr) {
        String content = "";
        int level = parseIntOrDefault(levelStr, 1);
        switch (type) {
            case ChatRoomMemberIn:
                LogUtil.logDebug( "letgo",levelStr);
                if(level >= 30 & level < 60){
                    content = wrapText(liveActivity.getString(R.string.notice_type_roommember_in));
                }else if(level >= 60 & level < 100){
                    content = wrapText(liveActivity.getString(R.string.highlevel_roommember_in));
                }else if(level >= 100){
                    content = wrapText(liveActivity.getString(R.string.highstlevel_roommember_in));
                }else{
                    content = wrapText(liveActivity.getString(R.string.notice_type_roommember_in));
                }
                break;
            case ChatRoomMemberBlackAdd:
                content = wrapText(liveActivity.getString(R.string.notice_type_be_blacklist));
                break;
            case ChatRoomMemberBlackRemove:
                content = wrapText(liveActivity.getString(R.string.notice_type_cancel_blacklist));
                break;
            case ChatRoomMemberMuteAdd:
                content = wrapText(liveActivity.getString(R.string.tip_gag_by_manager));
                break;
            case ChatRoomMemberMuteRemove:
                content = wrapText(liveActivity.getString(R.string.tip_cancel_gag_by_manager));
                break;
            case ChatRoomManagerAdd:
                content = wrapText(liveActivity.getString(R.string.notice_type_be_admin));
                break;
            case ChatRoomManagerRemove:
                content = wrapText(liveActivity.getString(R.string.notice_type_cancel_admin));
                break;
            case ChatRoomCommonAdd:
                content = wrapText(liveActivity.getString(R.string.notice_type_be_common));
                break;
            case ChatRoomCommonRemove:
                content = wrapText(liveActivity.getString(R.string.notice_type_cancel_common));
                break;
            case ChatRoomClose:
                content = wrapText(liveActivity.getString(R.string.notice_type_close_room));
                break;
            case ChatRoomInfoUpdated:
                content = wrapText(liveActivity.getString(R.string.notice_type_update_roominfo));
                break;
            case ChatRoomMemberKicked:
                content = wrapText(liveActivity.getString(R.string.notice_type_kick_room));
                break;
            case ChatRoomMemberTempMuteAdd:
                content = wrapText(liveActivity.getString(R.string.notice_type_temp_mute));
                break;
            case ChatRoomMemberTempMuteRemove:
                content = wrapText(liveActivity.getString(R.string.notice_type_cancel_temp_mute));
                break;
            default:
                break;
        }
        return content;
    }

    /**
     * Returns its argument unchanged, so every notification string appears exactly as in the
     * resources.
     */
    private String wrapText(String content) {
        return content;
    }

    /**
     * Falls back to defaultValue on null or on any text Integer.parseInt rejects, including empty
     * text, surrounding spaces and values beyond int range; "12" gives 12, while " 12" and "12a"
     * give the default.
     */
    private int parseIntOrDefault(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * An empty level falls back to rank_1; other strings are passed as-is to ResourceHelper to get
     * the drawable id.
     */
    private int getLevelIcon(Activity act, String level) {
        if (TextUtils.isEmpty(level))
            return R.drawable.rank_1;

        return ResourceHelper.getRankDrawableId(act, level);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

    }

    /**
     * Decides whether the caller should append a message. A null or empty list accepts it before
     * any text is built; otherwise the message is rendered with buildMessageText and rejected when
     * empty. A member-enter notification right after another one overwrites the last entry
     * instead, so the caller must append only when this returns true.
     */
    public boolean shouldAddMessage(ChatRoomMessage message){
        if(messages == null){
            return true;
        }
        else if(messages.size() == 0){
            return true;
        }
        SpannableString mes = buildMessageText(liveActivity,message);
        ChatRoomMessage last = messages.get(messages.size() - 1);
        if(TextUtils.isEmpty(mes) || mes.equals(new SpannableString(""))){
            return false;
        }else if(message.getMsgType() == MsgTypeEnum.notification && ((ChatRoomNotificationAttachment)message.getAttachment()).getType() == NotificationType.ChatRoomMemberIn
                && last.getMsgType() == MsgTypeEnum.notification && ((ChatRoomNotificationAttachment)last.getAttachment()).getType() == NotificationType.ChatRoomMemberIn){
            // consecutive member-enter notifications replace the previous one
            messages.set(messages.size() - 1,message);
            // Redraws the replaced row here because the false result means the caller adds
            // nothing.
            notifyDataSetChanged();
            return false;
        }else if(MsgTypeEnum.custom.equals(message.getMsgType()) && CustomAttachmentType.LIKE.getValue() == ((BaseAttachment)message.getAttachment()).getType() &&
                ((ValuePairAttachment)message.getAttachment()).getSecondValue().equals("0")){
            return false;
        }
        return true;
    }

    /**
     * Holds the row's TextView so recycled rows are rebound without another findViewById.
     */
    public static final class  ViewHolder{
        public  TextView messageView;

        static {
            fixHelper.fixfunc(new int[]{9910, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public ViewHolder() {
        }
    }

}
