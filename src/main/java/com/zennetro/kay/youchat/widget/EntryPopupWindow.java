package com.zennetro.kay.youchat.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solriren.library.ResourceHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

/**
 * Popup shown before entering a paid live room: the anchor's avatar, rank, nickname, the entry
 * cost, a follow button and the enter and close buttons. It is shown centred over the parent view
 * given at construction.
 */
public class EntryPopupWindow {

    private final Context context;
    private final View parent;
    private PopupWindow popupWindow;
    private ImageView avatarView;
    private ImageView rankView;
    private TextView nicknameView;
    private TextView costView;
    private TextView followButton;
    private EntryActionListener listener;
    /**
     * "1" while the user follows the anchor, anything else otherwise.
     */
    private String followStatus;

    public EntryPopupWindow(Context context, View parent) {
        this.context = context;
        this.parent = parent;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_live_entry, null);
        avatarView = (ImageView) view.findViewById(R.id.iv_entry_avatar);
        rankView = (ImageView) view.findViewById(R.id.iv_entry_rank);
        nicknameView = (TextView) view.findViewById(R.id.tv_entry_nickname);
        costView = (TextView) view.findViewById(R.id.tv_entry_cost);
        followButton = (TextView) view.findViewById(R.id.tv_entry_follow);
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFollow("1".equals(followStatus) ? "0" : "1");
                }
            }
        });
        // The callers enter (and pay) in onClose and leave in onEnter.
        view.findViewById(R.id.btn_entry_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        view.findViewById(R.id.iv_entry_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEnter();
                }
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
    }

    public void setListener(EntryActionListener listener) {
        this.listener = listener;
    }

    /**
     * Fills the popup from info and shows it if it is not showing yet.
     */
    public void showInfo(EntryInfo info) {
        followStatus = info.getFollowStatus();
        nicknameView.setText(info.getNickname());
        costView.setText(context.getString(R.string.entry_cost_format, info.getCost()));
        if (info.getRankIcon() != null) {
            rankView.setImageResource(ResourceHelper.getRankDrawableId(context, info.getRankIcon()));
        }
        GlideImageLoader.loadCircleImage(context, info.getAvatarUrl(), avatarView);
        showFollowStatus();
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Flips the follow state after the server accepted a follow or unfollow.
     */
    public void toggleFollow() {
        followStatus = "1".equals(followStatus) ? "0" : "1";
        showFollowStatus();
    }

    private void showFollowStatus() {
        boolean following = "1".equals(followStatus);
        followButton.setSelected(following);
        followButton.setText(following ? R.string.entry_followed : R.string.entry_follow);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface EntryActionListener {
        /**
         * @param followStatus the state asked for: "1" to follow, "0" to unfollow
         */
        void onFollow(String followStatus);

        /**
         * The close button: the popup is left without entering.
         */
        void onEnter();

        /**
         * The enter button: the room is entered and its cost paid.
         */
        void onClose();
    }

    public static class EntryInfo {
        private String cost;
        private String followStatus;
        private String avatarUrl;
        private String rankIcon;
        private String nickname;

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(String followStatus) {
            this.followStatus = followStatus;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        /**
         * The rank level; the icon is looked up from it when the popup is filled.
         */
        public String getRankIcon() {
            return rankIcon;
        }

        public void setRankIcon(String rankIcon) {
            this.rankIcon = rankIcon;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
