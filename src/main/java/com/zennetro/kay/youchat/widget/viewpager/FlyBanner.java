package com.zennetro.kay.youchat.widget.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zennetro.kay.youchat.widget.CircleIndicator;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner: a ViewPager of network images with a dot indicator, optional auto play every
 * 3 s, and a click callback with the image's position.
 */
public class FlyBanner extends RelativeLayout {

    private static final long INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewPager viewPager;
    private CircleIndicator indicator;
    private final List<String> urls = new ArrayList<>();
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    private boolean autoPlayEnabled = true;
    private boolean playing;
    private OnBannerItemClickListener onItemClickListener;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            if (!playing || urls.size() <= 1) {
                playing = false;
                return;
            }
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % urls.size(), true);
            handler.postDelayed(this, INTERVAL);
        }
    };

    public FlyBanner(Context context) {
        super(context);
        init(context);
    }

    public FlyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new CircleIndicator(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (16 * getResources().getDisplayMetrics().density));
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(indicator, params);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setAutoPlayEnabled(boolean enabled) {
        autoPlayEnabled = enabled;
        if (!enabled) {
            stopAutoPlay();
        }
    }

    public void setOnItemClickListener(OnBannerItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setImagesUrl(List<String> list) {
        urls.clear();
        if (list != null) {
            urls.addAll(list);
        }
        viewPager.setAdapter(new BannerAdapter());
        indicator.setViewPager(viewPager);
        if (autoPlayEnabled) {
            startAutoPlay();
        }
    }

    public void startAutoPlay() {
        if (!autoPlayEnabled || playing) {
            return;
        }
        playing = true;
        handler.postDelayed(playTask, INTERVAL);
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(playTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoPlay();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(scaleType);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            GlideImageLoader.loadImage(container.getContext(), urls.get(position), imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
