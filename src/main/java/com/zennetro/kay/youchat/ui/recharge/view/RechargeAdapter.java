/*
 * Supplies the recharge list rows. Each row is a plain TextView showing one price string from the
 * activity's priceList.
 */
package com.zennetro.kay.youchat.ui.recharge.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennetro.kay.youchat.ui.BaseActivity;

import java.util.List;

public class RechargeAdapter extends BaseAdapter{
    private List<String> priceList;
    BaseActivity context;

    public RechargeAdapter(BaseActivity context, List<String> priceList) {
        this.context = context;
        this.priceList = priceList;
    }

    @Override
    public int getCount() {
        // The list reference is kept, not copied, so the count follows the activity's list.
        return priceList.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object or id is supplied; the activity reads priceList by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when it is a TextView, otherwise builds a new one with the
        // activity as context.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setText(priceList.get(position));
        return textView;
    }

    public static class ViewHolder {
        ImageView iconView;
        TextView alipayMoneyView;
        TextView wechatMoneyView;
    }
}
