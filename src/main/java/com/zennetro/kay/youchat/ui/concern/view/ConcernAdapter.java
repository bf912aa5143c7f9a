/*
 * Binds a list of OtherInfo records to rows of the concern_list layout and recycles row views
 * through a ViewHolder kept in each view's tag. getView fills each row from the item at that
 * position: avatar, rank, gender, signature, verification badge, nickname and friend state. It
 * also wires the follow and personal-page areas to one OnItemClickListener. Only rows bound while
 * a listener is set get click handlers, so setOnItemClickListener should come before the list is
 * shown. The list passed in is held by reference and read on each bind, so getCount tracks its
 * current size.
 */
package com.zennetro.kay.youchat.ui.concern.view;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.solriren.library.ResourceHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.common.DebouncedClickListener;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.util.List;

public class ConcernAdapter extends BaseAdapter {

	ConcernActivity activity;

	List<OtherInfo> items;

	/**
	 * Holds the child views found once per inflated row, so a recycled row skips the findViewById
	 * lookups.
	 */
	static class ViewHolder {
		ImageView icon;
		ImageView gender;
		ImageView level;
		TextView name;
		TextView signature;
		LinearLayout personalPageLayout;
		LinearLayout followLayout;
		ImageView friendIcon;
		ImageView authIcon;

		static {
			fixHelper.fixfunc(new int[]{2821, 1});
			// never true; only keeps the Exists0 reference
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}

	private OnItemClickListener listener;

	/**
	 * Receives clicks from both the follow area and the personal-page area of a row. The clicked
	 * View tells the caller which area it was, and position is the row index at bind time.
	 */
	public interface OnItemClickListener {
		void onItemClick(View v, int position);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public ConcernAdapter(ConcernActivity activity, List<OtherInfo> items,String currentUserId) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View view;
		ViewHolder viewHolder;

		// A null convertView means there is no row to recycle, so one is inflated and its children
		// are looked up once; otherwise the holder stored in the tag is reused.
		if (convertView == null) {
			view = LayoutInflater.from(activity).inflate(R.layout.concern_list, null);
			viewHolder = new ViewHolder();
			viewHolder.icon = (ImageView) view.findViewById(R.id.iv_concern_icon);
			viewHolder.gender = (ImageView) view.findViewById(R.id.iv_concern_genger);
			viewHolder.level = (ImageView) view.findViewById(R.id.iv_concern_level);
			viewHolder.name = (TextView) view.findViewById(R.id.tv_concern_name);
			viewHolder.signature = (TextView) view.findViewById(R.id.tv_concern_signature);
			viewHolder.personalPageLayout = (LinearLayout) view.findViewById(R.id.ll_in_personal_page);
			viewHolder.followLayout = (LinearLayout) view.findViewById(R.id.ll_follow);
			viewHolder.friendIcon = (ImageView) view.findViewById(R.id.iv_concern);
			viewHolder.authIcon = (ImageView) view.findViewById(R.id.iv_authicon);
			// The else branch reads this holder back when the view is recycled.
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (ViewHolder) view.getTag();
		}

		// Friend value 1 selects the icon and 0 clears it; any other value leaves the selection
		// the recycled row already had.
		if (items.get(position).getFriend() == 1) {
			viewHolder.friendIcon.setSelected(true);
		} else if (items.get(position).getFriend() == 0) {
			viewHolder.friendIcon.setSelected(false);
		}

		GlideImageLoader.loadImage(activity,items.get(position).getIcon_small(), viewHolder.icon);

		// A null level clears the recycled row's previous rank image.
		if (items.get(position).getLevel() != null) {
			viewHolder.level.setImageResource(ResourceHelper.getRankDrawableId(activity, items.get(position).getLevel()));
		} else {
			viewHolder.level.setImageDrawable(null);
		}


		// Only the string "1" picks the male icon; every other value shows the female icon.
		if (items.get(position).getSex().equals("1")) {
			viewHolder.gender.setImageResource(R.drawable.male);
		} else {
			viewHolder.gender.setImageResource(R.drawable.female);
		}

		String causerie = items.get(position).getCauserie();
		// Both null and empty signatures fall back to the placeholder string.
		if (causerie != null && !causerie.equals("")) {
			viewHolder.signature.setText(causerie);
		} else {
			viewHolder.signature.setText(R.string.tip_empty_signature);
		}

		if (items.get(position).getAuth() == 1) {//官方蓝V
			viewHolder.authIcon.setVisibility(View.VISIBLE);
			viewHolder.authIcon.setImageResource(R.drawable.guanv);
		} else if (items.get(position).getAuth() == 2) {//个人蓝V
			viewHolder.authIcon.setVisibility(View.VISIBLE);
			viewHolder.authIcon.setImageResource(R.drawable.putongv);
		} else {
			// INVISIBLE rather than GONE keeps the badge's space in the layout, so rows line up
			// whether or not a badge shows.
			viewHolder.authIcon.setVisibility(View.INVISIBLE);//非蓝V
		}

		// TextUtils.isEmpty treats null and empty alike, so both show the unset-nickname text.
		if (!TextUtils.isEmpty(items.get(position).getNickname())) {
			viewHolder.name.setText(items.get(position).getNickname());
		} else {
			viewHolder.name.setText(R.string.details_unset_nick);
		}

		// Handlers are set again on every bind so the captured position matches the row's current
		// item; a recycled view would otherwise report the position it was first bound to.
		if (listener != null) {

			// Both areas forward to the same callback, so the caller tells them apart by v.
			viewHolder.followLayout.setOnClickListener(new DebouncedClickListener() {

				@Override
				protected void onSafeClick(View v) {
					listener.onItemClick(v, position);
				}
			});


			viewHolder.personalPageLayout.setOnClickListener(new DebouncedClickListener() {
				@Override
				protected void onSafeClick(View v) {
					listener.onItemClick(v, position);
				}
			});
		}

		return view;
	}
}
