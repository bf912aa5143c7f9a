/*
 * Splits a flat list of gifts into ViewPager pages of eight. Each page is a four-column GridView
 * with its own GiftGridAdapter, and the adapter tracks one selected gift across all pages.
 * initialize must run before the adapter is set on a pager, since it supplies the context, page
 * count, gift list and selection listener that the other methods read. Taps reach onGiftClicked
 * through GiftItemClickListener. It updates the shared selected and selectedPosition fields,
 * refreshes every live grid so at most one cell shows the selection, and reports the new state to
 * the listener.
 */
package com.zennetro.kay.youchat.ui.sendmessage;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.login.GiftInfo;

import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public  class GiftPagerAdapter extends PagerAdapter {
    static {
        fixHelper.fixfunc(new int[]{1811, 1812, 1813, 1814, 1815, 1816, 1817, 1818});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Called after every tap with whether a gift is now selected; false means the tap cleared the
     * previous choice.
     */
    public interface OnGiftSelectListener {
        void onSelectionChanged(boolean selected);
    }

    /**
     * Shows one page's slice of the outer adapter's gift list; item ids and selection use the
     * global index page * PAGE_SIZE + position.
     */
    public class GiftGridAdapter extends BaseAdapter {
        GiftViewHolder holder;
        GiftPagerAdapter pagerAdapter;
        private int page;

        public GiftGridAdapter(int page)
        {
            super();
            this.page = page;
            this.pagerAdapter = GiftPagerAdapter.this;
        }

        @Override
        public int getCount() {
            // Items left for this page, capped at eight and floored at zero: with 13 gifts, page 0
            // shows 8 and page 1 shows min(8, 13 - 8) = 5.
            return Math.max(0, Math.min(PAGE_SIZE, gifts.size() - page * PAGE_SIZE));
        }

        @Override
        public Object getItem(int position) {
            return gifts.get(page * PAGE_SIZE + position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the gift's index in the whole list, e.g. page 1 position 2 gives 10, the
            // same value used for selection.
            return page * PAGE_SIZE + position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates and looks up the child views only for a fresh cell; recycled cells reuse
            // the holder stored in their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(ctx).inflate(R.layout.gift_grid_item, parent, false);
                holder = new GiftViewHolder();
                holder.container = (RelativeLayout) convertView.findViewById(R.id.rl_gift_item);
                holder.iconView = (ImageView) convertView.findViewById(R.id.iv_gift_icon);
                holder.nameText = (TextView) convertView.findViewById(R.id.tv_gift_name);
                holder.priceText = (TextView) convertView.findViewById(R.id.tv_gift_price);
                holder.cornerView = (ImageView) convertView.findViewById(R.id.iv_gift_corner);
                holder.effectView = (ImageView) convertView.findViewById(R.id.iv_gift_effect);
                holder.tagView = (ImageView) convertView.findViewById(R.id.iv_gift_tag);
                convertView.setTag(holder);
            } else {
                holder = (GiftViewHolder) convertView.getTag();
            }
            GiftInfo gift = (GiftInfo) getItem(position);
            // getIdentifier returns 0 when no drawable named gift_<id> exists, and the default
            // icon is used instead.
            int id = getDrawableId(ctx, "gift_" + gift.getId());
            holder.iconView.setImageResource(id != 0 ? id : getDrawableId(ctx, "gift_default"));
            holder.nameText.setText(gift.getName());
            holder.priceText.setText(gift.getPrice());
            // Type "1" gifts can be sent in a row: they carry the combo corner mark.
            holder.cornerView.setVisibility("1".equals(gift.getType()) ? View.VISIBLE : View.GONE);
            // A cell is marked only while a selection exists and its global index matches, so
            // clearing the selection unmarks every cell on redraw.
            boolean isSelected = selected && selectedPosition == page * PAGE_SIZE + position;
            // INVISIBLE rather than GONE keeps the effect view's space, so a cell's layout is the
            // same whether selected or not.
            holder.effectView.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
            holder.container.setSelected(isSelected);
            holder.tagView.setVisibility(View.GONE);
            return convertView;
        }

        /**
         * Looks up a drawable by name in the app's own package; the result is 0 when absent.
         */
        public int getDrawableId(Context ctx, String resName) {
            return ctx.getResources().getIdentifier(resName, "drawable", ctx.getPackageName());
        }
    }

    /**
     * Holds the views of one grid cell so getView can skip findViewById on recycled cells.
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
     * Returns the global index of the chosen gift, or -1 when nothing is selected.
     */
    public int getSelectedPosition() {
        return selected ? selectedPosition : -1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the GridView itself as the page key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // PAGE_SIZE / 2 = 4 columns, so a full page of eight is two rows of four; the transparent
        // selector hides the default pressed highlight.
        GridView grid = new GridView(ctx);
        grid.setNumColumns(PAGE_SIZE / 2);
        grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        GiftGridAdapter gridAdapter = new GiftGridAdapter(position);
        grid.setAdapter(gridAdapter);
        grid.setOnItemClickListener(new GiftItemClickListener(this, position, gridAdapter));
        // Kept by page index so onGiftClicked can refresh every page that currently exists.
        gridAdapters.put(position, gridAdapter);
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropping the destroyed page's adapter means later selection changes refresh only pages
        // still attached.
        gridAdapters.remove(position);
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager rebuild every page on notifyDataSetChanged, so a new
        // list passed to initialize is shown in full.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    /**
     * Marks the gift at position of page as chosen, or clears the choice when it is tapped again,
     * and tells the listener.
     */
    void onGiftClicked(int page, int position) {
        // Example: page 1, position 2 gives index 10; tapping index 10 again while it is selected
        // clears the selection.
        int index = page * PAGE_SIZE + position;
        if (selected && selectedPosition == index) {
            selected = false;
            selectedPosition = -1;
        } else {
            selected = true;
            selectedPosition = index;
        }
        // Every live grid must redraw, since the previously selected cell may sit on another page.
        for (int i = 0; i < gridAdapters.size(); i++) {
            gridAdapters.valueAt(i).notifyDataSetChanged();
        }
        if (selectListener != null) {
            selectListener.onSelectionChanged(selected);
        }
    }

    /**
     * Resets the selection and forgets old grids before notifying, so pages built for a previous
     * list are not refreshed later.
     */
    public void initialize(Context ctx, int pageCount, List<GiftInfo> gifts, OnGiftSelectListener selectListener) {
        this.ctx = ctx;
        this.pageCount = pageCount;
        this.gifts = gifts;
        this.selectListener = selectListener;
        this.selected = false;
        this.selectedPosition = -1;
        gridAdapters.clear();
        notifyDataSetChanged();
    }

    /**
     * Gifts per page; it also sets the column count to half of it.
     */
    private static final int PAGE_SIZE = 8;
    private final SparseArray<GiftGridAdapter> gridAdapters = new SparseArray<>();

    private Context ctx;

    private List<GiftInfo> gifts;

    private int pageCount;

    /**
     * selected and selectedPosition change together: selectedPosition is -1 whenever selected is
     * false.
     */
    private boolean selected;

    private int selectedPosition;

    private Random random;

    private OnGiftSelectListener selectListener;

    @Inject
    public com.zennetro.kay.youchat.data.RealmManager dataRepository;
}
