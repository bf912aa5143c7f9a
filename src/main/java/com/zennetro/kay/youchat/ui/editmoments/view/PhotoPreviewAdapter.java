/*
 * ViewPager adapter with one page per photo path. A page is inflated only when the pager asks for
 * its position, and its image is loaded through GlideImageLoader. The inflated View itself is the
 * key object returned to the pager, so isViewFromObject compares with equals and destroyItem
 * removes that same View.
 */
package com.zennetro.kay.youchat.ui.editmoments.view;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.util.List;

public class PhotoPreviewAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    private List<String> photoPaths;
    private BaseActivity activity;

    public PhotoPreviewAdapter(BaseActivity activity, List<String> photoPaths) {
        this.activity = activity;
        // The list is kept by reference, so getCount tracks its current size. After a change, the
        // pager needs notifyDataSetChanged.
        this.photoPaths = photoPaths;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return photoPaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LogUtil.logDebug("position: " + position);
        // The layout is inflated with no parent, so it gets no layout params here. The addView
        // call below supplies MATCH_PARENT for both width and height.
        View view = inflater.inflate(R.layout.preview_photo_item, null);
        ImageView photoView = (ImageView) view.findViewById(R.id.sdv_preview_photo);
        // position ranges from 0 to getCount()-1, the only positions the pager requests.
        GlideImageLoader.load(activity, photoPaths.get(position), photoView);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // PagerAdapter's default returns POSITION_UNCHANGED, so notifyDataSetChanged keeps
        // existing pages instead of rebuilding them.
        return super.getItemPosition(object);
    }
}
