/*
 * Supplies a ViewPager with one page per photo path. Each page is inflated from a layout, and
 * GlideImageLoader fills its image view with the path at that position. The page view itself is
 * the key the pager gets back, which is why isViewFromObject compares the view to that object and
 * destroyItem removes it by casting.
 */
package com.zennetro.kay.youchat.ui.albums.view;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.util.List;

public class PhotoPreviewAdapter extends PagerAdapter {
    /**
     * Kept by reference and not copied, so the page count follows any later change to this list.
     */
    private List<String> photoPaths;
    private BaseActivity activity;
    private LayoutInflater inflater;

    public PhotoPreviewAdapter(BaseActivity activity, List<String> photoPaths) {
        this.activity = activity;
        this.photoPaths = photoPaths;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return photoPaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A null parent means the layout's root params from XML are not applied before addView
        // attaches the view.
        View view = inflater.inflate(R.layout.preview_photo_item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.sdv_preview_photo);
        GlideImageLoader.loadImage(activity, photoPaths.get(position), imageView);
        container.addView(view);
        return view;
    }
}
