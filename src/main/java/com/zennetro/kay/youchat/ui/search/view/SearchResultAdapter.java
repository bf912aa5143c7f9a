/*
 * Shows a list of OtherInfo users as rows with avatar, level, name, gender, verification badge,
 * signature and follow state. The list is kept by reference, so the caller's changes to it show
 * once the list view redraws. The click listeners also read the list through getData at click
 * time. Rows are recycled through a ViewHolder kept in the view tag, and every getView call
 * rebinds the row for its current position.
 */
package com.zennetro.kay.youchat.ui.search.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solriren.library.ResourceHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.util.List;

public class SearchResultAdapter extends BaseAdapter {
    private List<OtherInfo> data;
    Context context;

    static List<OtherInfo> getData(SearchResultAdapter adapter) {
        return adapter.data;
    }

    public SearchResultAdapter(List<OtherInfo> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id changes whenever items are inserted or removed
        // ahead of it.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // The row is inflated with no parent, so the layout parameters on the item layout's
            // root are not applied.
            view = LayoutInflater.from(this.context).inflate(R.layout.search_list_item, null);
            viewHolder.avatar = (ImageView) view.findViewById(R.id.id_bl_item_image);
            viewHolder.levelIcon = (ImageView) view.findViewById(R.id.id_bl_item_level);
            viewHolder.nicknameText = (TextView) view.findViewById(R.id.id_bl_item_name);
            viewHolder.signatureText = (TextView) view.findViewById(R.id.id_bl_item_state);
            viewHolder.followLayout = (LinearLayout) view.findViewById(R.id.ll_follow);
            viewHolder.followIcon = (ImageView) view.findViewById(R.id.iv_concern);
            viewHolder.authIcon = (ImageView) view.findViewById(R.id.iv_auth_icon);
            viewHolder.genderIcon = (ImageView) view.findViewById(R.id.iv_bl_genger);
            viewHolder.searchItemLayout = (LinearLayout) view.findViewById(R.id.ll_search_item);
            viewHolder.genderIcon = (ImageView) view.findViewById(R.id.iv_bl_genger);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The listeners are replaced on every call because a recycled row may now show another
        // position. The old listeners would act on the user at the earlier position.
        viewHolder.followLayout.setOnClickListener(new FollowClickListener(this, i, viewHolder));
        viewHolder.searchItemLayout.setOnClickListener(new ItemClickListener(this, i));
        GlideImageLoader.load(this.context, this.data.get(i).getIcon_small(), viewHolder.avatar);
        viewHolder.levelIcon.setImageResource(ResourceHelper.getRankDrawableId(this.context, this.data.get(i).getLevel()));
        viewHolder.nicknameText.setText(this.data.get(i).getNickname());
        // Only "1" picks the male icon. Any other value, null included, shows the female icon, and
        // calling equals on the literal avoids a null dereference.
        if ("1".equals(this.data.get(i).getSex())) {
            viewHolder.genderIcon.setImageResource(R.drawable.male);
        } else {
            viewHolder.genderIcon.setImageResource(R.drawable.female);
        }
        // A null signature becomes the empty string, and the check below then swaps in the
        // placeholder text; for example, null ends up shown as tip_empty_signature.
        String causerie = this.data.get(i).getCauserie() != null ? this.data.get(i).getCauserie() + "" : "";
        // Auth 1 and auth 2 pick different badges. Any other value hides the badge with INVISIBLE,
        // which keeps its space in the row.
        if (this.data.get(i).getAuth() == 1) {
            viewHolder.authIcon.setVisibility(View.VISIBLE);
            viewHolder.authIcon.setImageResource(R.drawable.guanv);
        } else if (this.data.get(i).getAuth() == 2) {
            viewHolder.authIcon.setVisibility(View.VISIBLE);
            viewHolder.authIcon.setImageResource(R.drawable.putongv);
        } else {
            viewHolder.authIcon.setVisibility(View.INVISIBLE);
        }
        if (!causerie.equals("")) {
            viewHolder.signatureText.setText(causerie);
        } else {
            viewHolder.signatureText.setText(R.string.tip_empty_signature);
        }
        // Friend 0 clears the selected state and 1 sets it. Any other value leaves whatever state
        // the recycled row already had.
        if (this.data.get(i).getFriend() == 0) {
            viewHolder.followIcon.setSelected(false);
        } else if (this.data.get(i).getFriend() == 1) {
            viewHolder.followIcon.setSelected(true);
        }
        return view;
    }

    /**
     * Caches the row's child views in the view tag, so findViewById runs only when a row is first
     * inflated.
     */
    public static class ViewHolder {
        ImageView authIcon;
        ImageView avatar;
        ImageView followIcon;
        LinearLayout followLayout;
        ImageView genderIcon;
        ImageView levelIcon;
        TextView nicknameText;
        LinearLayout searchItemLayout;
        TextView signatureText;
    }
}
