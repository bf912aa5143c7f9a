package com.zennetro.kay.youchat.ui.sendmessage;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.login.GiftInfo;

import java.util.List;
import java.util.Random;

import javax.inject.Inject;

/**
 * Pager for the gift dialog. The activity supplies the page count, ceil(gift count / 8), together
 * with the full gift list.
 */
public  class GiftPagerAdapter extends PagerAdapter {
    static {
        fixHelper.fixfunc(new int[]{1811, 1812, 1813, 1814, 1815, 1816, 1817, 1818});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * The activity swaps the send button's background on this flag: the selected style for true,
     * the normal one for false.
     */
    public interface OnGiftSelectListener {
        void onSelectionChanged(boolean selected);
    }

    /**
     * Grid adapter for a single page of the pager.
     */
    public class GiftGridAdapter extends BaseAdapter {
        GiftViewHolder holder;
        GiftPagerAdapter pagerAdapter;
        private int page;

        public GiftGridAdapter(int page)
        {
            super();
        }

        @Override
        public native int getCount();

        @Override
        public native Object getItem(int position);

        @Override
        public native long getItemId(int position);

        @Override
        public native View getView(int position, View convertView, ViewGroup parent);

        public native int a(Context ctx, String resName);
    }

    /**
     * Holds the views of one gift cell: icon, name, price, corner, effect and tag images, plus
     * their container.
     */
    static class GiftViewHolder {
        static {
            fixHelper.fixfunc(new int[]{4356, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        GiftViewHolder() {
        }

        ImageView cornerView;
        ImageView effectView;
        TextView nameText;
        ImageView iconView;
        TextView priceText;
        ImageView tagView;
        RelativeLayout container;
    }

    @Inject
    public GiftPagerAdapter() {
    }

    /**
     * The activity reads a negative return as nothing to send.
     */
    public native int a();

    @Override
    public native boolean isViewFromObject(View view, Object object);

    @Override
    public native Object instantiateItem(ViewGroup container, int position);

    @Override
    public native void destroyItem(ViewGroup container, int position, Object object);

    @Override
    public native int getItemPosition(Object object);

    @Override
    public native int getCount();

    /**
     * The activity calls this once per dialog, before setAdapter, with the page count, the gift
     * list and the selection listener.
     */
    public native void a(Context ctx, int pageCount, List<GiftInfo> gifts, OnGiftSelectListener selectListener);

    private Context ctx;

    private List<GiftInfo> gifts;

    private int pageCount;

    private boolean selected;

    private int selectedPosition;

    private Random random;

    private OnGiftSelectListener selectListener;

    @Inject
    com.zennetro.kay.youchat.data.RealmManager dataRepository;
}
