/*
 * Backs a list view of blocked users by rendering each OtherInfo entry into an item_black_list
 * row. getView inflates a row only when the list view has no recycled row to offer. It caches the
 * row's child views in a ViewHolder stored as the row's tag. It then fills the avatar, nickname,
 * signature, gender icon and certification badge from the entry at that position.
 */
package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.ui.BaseFragment;

import java.util.List;
import android.text.TextUtils;
import android.view.LayoutInflater;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

public class BlackListAdapter extends BaseAdapter {

    /**
     * Stored by reference, not copied, so the caller's later edits to the list reach getCount and
     * getView. A null list makes getCount throw.
     */
    private List<OtherInfo> data;
    BaseFragment fragment;
    Context context;

    // Registers the native implementations of this class's methods.
    static {
        fixHelper.fixfunc(new int[]{4216, 4217, 4218, 4219, 4220});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BlackListAdapter(List<OtherInfo> data, BaseFragment fragment, Context context) {
        this.context = context;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the position, so an entry's id changes when entries before it are added or
        // removed.
        return position;
    }

    /**
     * Caches one row's child views so a recycled row skips the findViewById lookups. getView
     * creates one per inflated row and reads it back through the row's tag.
     */
    public static class ViewHolder {

        ImageView avatar;
        ImageView vip;
        ImageView gender;
        ImageView arrow;
        TextView nickname;
        TextView signature;

        // Registers the native implementations of this class's methods.
        static {
            fixHelper.fixfunc(new int[]{8461, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public ViewHolder() {
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse. Inflating with attachToRoot false
        // lets the list view attach the row itself while the parent's layout params still apply.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_black_list, parent, false);
            holder = new ViewHolder();
            holder.avatar = (ImageView) convertView.findViewById(R.id.iv_black_avatar);
            holder.vip = (ImageView) convertView.findViewById(R.id.iv_black_vip);
            holder.gender = (ImageView) convertView.findViewById(R.id.iv_black_gender);
            holder.arrow = (ImageView) convertView.findViewById(R.id.iv_black_arrow);
            holder.nickname = (TextView) convertView.findViewById(R.id.tv_black_nickname);
            holder.signature = (TextView) convertView.findViewById(R.id.tv_black_signature);
            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder set when it was inflated, so every field set below
            // must be overwritten for each position or the previous entry's values would stay
            // visible.
            holder = (ViewHolder) convertView.getTag();
        }
        OtherInfo info = data.get(position);
        GlideImageLoader.loadImage(context, info.getIcon(), holder.avatar);
        holder.nickname.setText(info.getNickname());
        // An empty or null signature falls back to the tip_empty_signature string; for example, an
        // entry whose causerie is "" shows the tip text.
        holder.signature.setText(TextUtils.isEmpty(info.getCauserie())
                ? context.getString(R.string.tip_empty_signature) : info.getCauserie());
        // "1" is male; anything else shows the female icon, as on the edit screen.
        holder.gender.setImageResource("1".equals(info.getSex()) ? R.drawable.male : R.drawable.female);
        // Certified users carry the official (1) or the ordinary (2) badge.
        if (info.getAuth() == 1) {
            holder.vip.setVisibility(View.VISIBLE);
            holder.vip.setImageResource(R.drawable.guanv);
        } else if (info.getAuth() == 2) {
            holder.vip.setVisibility(View.VISIBLE);
            holder.vip.setImageResource(R.drawable.putongv);
        } else {
            // GONE is needed here because a recycled row may still show a badge from an earlier
            // certified entry.
            holder.vip.setVisibility(View.GONE);
        }
        holder.arrow.setVisibility(View.VISIBLE);
        return convertView;
    }
}
