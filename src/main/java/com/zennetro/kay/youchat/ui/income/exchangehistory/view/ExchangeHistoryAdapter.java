/*
 * List adapter for conversion history rows, each with a date, an amount with an icon and an
 * optional status line. Rows are kept in one list that updateItems either replaces or extends.
 * getView recycles row views through a ViewHolder and picks the icon, text and status from the
 * row's type string. The three icons are loaded once per adapter and given bounds so
 * setCompoundDrawables can draw them.
 */
package com.zennetro.kay.youchat.ui.income.exchangehistory.view;

import a.does.not.Exists0;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.ConvertHistory;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExchangeHistoryAdapter extends BaseAdapter {

    private List<ConvertHistory.ListBean> items = new ArrayList();

    /**
     * Loaded during field initialisation, before the constructor body gives it bounds.
     */
    private Drawable wechatIcon = ThirdPlatform.getInstance().getResources().getDrawable(R.drawable.icon_wechat_red);

    private Drawable alipayIcon;

    private Drawable diamondIcon;

    @Inject
    public ExchangeHistoryAdapter() {
        // setCompoundDrawables draws nothing for a drawable without bounds, so each icon is sized
        // to its minimum width and height here.
        if (this.wechatIcon != null) {
            this.wechatIcon.setBounds(0, 0, this.wechatIcon.getMinimumWidth(), this.wechatIcon.getMinimumHeight());
        }
        this.alipayIcon = ThirdPlatform.getInstance().getResources().getDrawable(R.drawable.icon_alipay_withdraw);
        if (this.alipayIcon != null) {
            this.alipayIcon.setBounds(0, 0, this.alipayIcon.getMinimumWidth(), this.alipayIcon.getMinimumHeight());
        }
        this.diamondIcon = ThirdPlatform.getInstance().getResources().getDrawable(R.drawable.diamonds_yellow);
        if (this.diamondIcon != null) {
            this.diamondIcon.setBounds(0, 0, this.diamondIcon.getMinimumWidth(), this.diamondIcon.getMinimumHeight());
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public ConvertHistory.ListBean getHistory(int paramInt) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
        return items.get(paramInt);
    }

    @Override
    public Object getItem(int paramInt) {
        return getHistory(paramInt);
    }

    @Override
    public long getItemId(int paramInt) {
        // The position serves as the id, so ids shift when rows are replaced.
        return paramInt;
    }

    @Override
    public View getView(int index, View view, ViewGroup group) {
        ConvertHistory.ListBean bean = items.get(index);
        String type = bean.getType();
        ViewHolder holder;
        // A row view is inflated only when there is none to recycle; its TextViews are looked up
        // once and stored in the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = ThirdPlatform.getInstance().getLayoutInflater()
                    .inflate(R.layout.item_convert_history, group, false);
            holder.dateText = (TextView) view.findViewById(R.id.tv_date);
            holder.statusText = (TextView) view.findViewById(R.id.tv_status);
            holder.numberText = (TextView) view.findViewById(R.id.tv_red_pakcage_number);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Fields are rewritten on each call because a recycled view still holds the previous row's
        // values; a type matching no branch leaves the number and status from that earlier row.
        holder.dateText.setText(bean.getDateline());
        // Type "1": the amount is shown unformatted beside the diamond icon and the status is
        // hidden. Types are compared as strings, so a null type matches no branch.
        if ("1".equals(type) && diamondIcon != null) {
            holder.numberText.setCompoundDrawables(diamondIcon, null, null, null);
            holder.numberText.setText(bean.getGet());
            holder.statusText.setVisibility(View.GONE);
        } else if ("2".equals(type) && wechatIcon != null) {
            holder.numberText.setCompoundDrawables(wechatIcon, null, null, null);
            holder.numberText.setText(String.format(
                    ThirdPlatform.getInstance().getString(R.string.wechat_convert_history), bean.getGet()));
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText("");
        } else if ("3".equals(type) && wechatIcon != null) {
            holder.numberText.setCompoundDrawables(alipayIcon, null, null, null);
            holder.numberText.setText(String.format(
                    ThirdPlatform.getInstance().getString(R.string.ailipay_convert_history), bean.getGet()));
            holder.statusText.setVisibility(View.VISIBLE);
            if ("0".equals(bean.getStatus())) {
                holder.statusText.setText(R.string.ailipay_not_paid);
            } else if ("1".equals(bean.getStatus())) {
                holder.statusText.setText(R.string.ailipay_has_paid);
            }
        }
        return view;
    }

    public void updateItems(List<ConvertHistory.ListBean> listBeans, boolean refresh) {
        // Example: with 20 rows shown, a page-1 result of 10 leaves 10 rows, while a later page of
        // 10 makes 30.
        if (refresh) {
            items.clear();
        }
        // listBeans must not be null, since addAll would throw; the presenter passes only
        // non-empty lists.
        items.addAll(listBeans);
        // Makes the list query getCount and getView again for the new rows.
        notifyDataSetChanged();
    }

    /**
     * Keeps a row's three TextViews in the row view's tag so recycled rows skip findViewById.
     */
    static class ViewHolder {
        private TextView dateText;
        private TextView numberText;
        private TextView statusText;

        static {
            fixHelper.fixfunc(new int[]{3404, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        ViewHolder() {
        }
    }
}
