/*
 * Shows a list of LinkAnchorPersonInfo entries in a RecyclerView, each row with an avatar, a
 * nickname and a link button. RecyclerView calls onCreateViewHolder, which inflates the row layout
 * and caches its three child views in an AnchorViewHolder. onBindViewHolder then fills those
 * cached views from the shared persons list for one position. The showLinkButton flag is fixed at
 * construction and decides for every row whether the button is shown.
 */
package com.zennetro.kay.youchat.ui.watch.view;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.LinkAnchorPersonInfo;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.util.List;

public class LinkAnchorAdapter extends RecyclerView.Adapter {
    private BaseActivity activity;
    private LayoutInflater inflater;
    /**
     * The list is stored by reference, and getItemCount and bindItem read it directly, so later
     * changes to it reach the screen only after the adapter is notified.
     */
    private List<LinkAnchorPersonInfo> persons;
    private boolean showLinkButton;

    /**
     * Caches the row's child views so that binding does not search the layout each time;
     * createItemHolder sets the fields, not this constructor.
     */
    public static class AnchorViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView nickname;
        Button linkButton;

        static {
            fixHelper.fixfunc(new int[]{5692, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public AnchorViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder is the only source of holders for this adapter.
        bindItem((AnchorViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createItemHolder(parent, i);
    }

    public AnchorViewHolder createItemHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // root's layout params are resolved.
        View view = this.inflater.inflate(R.layout.link_anchor_recycleview, parent, false);
        AnchorViewHolder holder = new AnchorViewHolder(view);
        holder.icon = (ImageView) view.findViewById(R.id.link_anchor_icon);
        holder.nickname = (TextView) view.findViewById(R.id.link_anchor_nickname);
        holder.linkButton = (Button) view.findViewById(R.id.link_right_now);
        return holder;
    }

    public void bindItem(AnchorViewHolder holder, int position) {
        GlideImageLoader.loadImage(this.activity, this.persons.get(position).getIconUrl(), holder.icon);
        holder.nickname.setText(this.persons.get(position).getNickName());
        if (this.showLinkButton) {
            holder.linkButton.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no space in the row.
            holder.linkButton.setVisibility(View.GONE);
        }
    }

    public LinkAnchorAdapter(BaseActivity context, List<LinkAnchorPersonInfo> persons, boolean showButton) {
        this.activity = context;
        this.inflater = LayoutInflater.from(context);
        this.persons = persons;
        this.showLinkButton = showButton;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return this.persons.size();
    }
}
