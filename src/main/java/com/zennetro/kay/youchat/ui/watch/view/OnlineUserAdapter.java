package com.zennetro.kay.youchat.ui.watch.view;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solriren.library.ResourceHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.ui.anchor.view.AnchorActivity;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.util.List;

/**
 * The room's horizontal viewer list: one head icon with its level mark per viewer. The list is
 * held by reference, so refresh() shows the caller's later changes. A tap opens that viewer's
 * card on the anchor's screen (isAnchor) or the watcher's.
 */
public class OnlineUserAdapter extends RecyclerView.Adapter<OnlineUserAdapter.UserViewHolder> {
    private Activity activity;
    private LayoutInflater inflater;
    private List<OtherInfo> users;
    private boolean isAnchor;

    static class UserViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        ImageView level;

        UserViewHolder(View itemView) {
            super(itemView);
            head = (ImageView) itemView.findViewById(R.id.iv_online_head);
            level = (ImageView) itemView.findViewById(R.id.iv_online_level);
        }
    }

    public OnlineUserAdapter(Activity activity, List<OtherInfo> users, boolean isAnchor) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.users = users;
        this.isAnchor = isAnchor;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserViewHolder(inflater.inflate(R.layout.online_user_item, parent, false));
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        final OtherInfo user = users.get(position);
        GlideImageLoader.loadCircleImage(activity, user.getIcon_small(), holder.head);
        holder.level.setImageResource(ResourceHelper.getRankDrawableId(activity, user.getLevel()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAnchor && activity instanceof AnchorActivity) {
                    ((AnchorActivity) activity).showUserCard(user.getUid());
                } else if (activity instanceof WatchLiveActivity) {
                    ((WatchLiveActivity) activity).openUserCard(user.getUid());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
