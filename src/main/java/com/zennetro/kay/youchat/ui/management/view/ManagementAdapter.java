/*
 * Adapter for the Management activity's manager list. It reads the list object passed in at
 * construction, so changes the activity makes show after a notify. Each row is inflated from
 * manager_list and filled by bindManager(). The delete area and the row itself get listeners that
 * hold the adapter and the row position. A delete tap goes to the registered OnItemClickListener,
 * and a row tap goes to OtherActivity with the entry's uid.
 */
package com.zennetro.kay.youchat.ui.management.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solriren.library.ResourceHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.util.List;

public class ManagementAdapter extends RecyclerView.Adapter {


    Context context;
    List<OtherInfo> managers;
    private OnItemClickListener listener;

    /**
     * Static accessor that ManagerDeleteListener uses to reach the private listener.
     */
    static OnItemClickListener getListener(ManagementAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row uses ManagerViewHolder, since onCreateViewHolder() ignores viewType.
        bindManager((ManagerViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createManagerHolder(parent, viewType);
    }

    public ManagementAdapter(Management management, List<OtherInfo> managers) {
        this.context = management;
        this.managers = managers;
    }

    public ManagementAdapter.ManagerViewHolder createManagerHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.manager_list, null);
        return new ManagerViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Each call sets every view, including the else branches, because recycled holders still carry
     * the previous row's state.
     */
    public void bindManager(ManagerViewHolder si, int position) {
        si.divider.setVisibility(View.VISIBLE);
        String signature = managers.get(position).getCauserie();
        if (signature == null || signature.equals("")) {
            si.signature.setText(R.string.tip_empty_signature);
        } else {
            si.signature.setText(signature);
        }
        // New listeners are created on each bind so that they carry the current position; a delete
        // tap goes through the listener the activity registers.
        si.deleteLayout.setOnClickListener(new ManagerDeleteListener(this, position));
        // Only the string "1" selects the male icon; any other non-null value, including an empty
        // one, shows the female icon.
        if (managers.get(position).getSex().equals("1")) {
            si.sexIcon.setImageResource(R.drawable.male);
        } else {
            si.sexIcon.setImageResource(R.drawable.female);
        }
        // Both empty and null URLs pass null to the loader.
        if (!TextUtils.isEmpty(managers.get(position).getIcon_small())) {
            GlideImageLoader.loadImage(context, managers.get(position).getIcon_small(), si.avatar);
        } else {
            GlideImageLoader.loadImage(context, null, si.avatar);
        }
        si.nickname.setText(managers.get(position).getNickname());

        // The level icon is shown only when a level is present.
        if (managers.get(position).getLevel() != null) {
            si.levelIcon.setImageResource(ResourceHelper.getRankDrawableId(context,
                    managers.get(position).getLevel()));
        } else {
            si.levelIcon.setImageDrawable(null);
        }

        // The badge is made visible first, so a recycled row that was hidden for another auth
        // value shows again for auth 1 or 2; any other value hides it.
        si.authBadge.setVisibility(View.VISIBLE);
        if (managers.get(position).getAuth() == 1) {
            si.authBadge.setImageResource(R.drawable.guanv);
        } else if (managers.get(position).getAuth() == 2) {
            si.authBadge.setImageResource(R.drawable.putongv);
        } else {
            si.authBadge.setVisibility(View.INVISIBLE);
        }
        si.clickLayout.setOnClickListener(new ManagerClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        // Reads the shared list live, so removals made by the activity show after
        // notifyDataSetChanged().
        return managers.size();
    }

    public class ManagerViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        ImageView levelIcon;
        ImageView sexIcon;
        TextView nickname;
        TextView signature;
        ImageView authBadge;
        LinearLayout deleteLayout;
        RelativeLayout clickLayout;
        ImageView divider;
        ManagementAdapter adapter;

        public ManagerViewHolder(View view) {
            super(view);
            this.adapter = ManagementAdapter.this;
            avatar = (ImageView) view.findViewById(R.id.iv_manager_icon);
            levelIcon = (ImageView) view.findViewById(R.id.iv_manager_level);
            sexIcon = (ImageView) view.findViewById(R.id.iv_manager_gender);
            nickname = (TextView) view.findViewById(R.id.tv_manager_name);
            signature = (TextView) view.findViewById(R.id.tv_manager_signature);
            authBadge = (ImageView) view.findViewById(R.id.iv_manager_auth);
            deleteLayout = (LinearLayout) view.findViewById(R.id.ll_manager_delete);
            clickLayout = (RelativeLayout) view.findViewById(R.id.rl_manager_item);
            divider = (ImageView) view.findViewById(R.id.iv_manager_divider);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
