/*
 * List adapter for cash exchange options; each row shows the bill cost and the formatted amount,
 * plus an action button. setCashList swaps in the presenter's list and refreshes the view. getView
 * recycles rows through a view holder kept in the row's tag, and a tap on a row's button calls the
 * activity's exchange with that bean's id and amount.
 */
package com.zennetro.kay.youchat.ui.income.exchangealicash.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.AlipayExchangeCashBean;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;

import java.util.ArrayList;
import java.util.List;

public class ExchangeCashAdapter extends BaseAdapter {

    private ExchangeAlipayCashActivity activity;
    /**
     * Starts empty so getCount returns 0 before any list arrives. setCashList replaces it with the
     * given list itself, not a copy.
     */
    private List<AlipayExchangeCashBean> cashList = new ArrayList<>();

    public ExchangeCashAdapter(ExchangeAlipayCashActivity activity){
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return cashList.size();
    }

    public AlipayExchangeCashBean getCashBean(int position){
        return cashList.get(position);
    }
    @Override
    public Object getItem(int i) {
        return getCashBean(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever the list is replaced.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        AlipayExchangeCashBean bean = cashList.get(i);
        ExchangeCashViewHolder holder;
        // Inflating with the parent and false gives the row the list's layout params without
        // attaching it twice.
        if (convertView == null){
            holder = new ExchangeCashViewHolder();
            convertView = ThirdPlatform.getInstance().getLayoutInflater().inflate(R.layout.exchange_cash_item, parent, false);
            holder.costView = (TextView) convertView.findViewById(R.id.tv_need_bill);
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_rc_price);
            holder.actionView = (ImageView) convertView.findViewById(R.id.btn_rc_price);
            holder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_pic_left);
            convertView.setTag(holder);
        } else {
            holder = (ExchangeCashViewHolder) convertView.getTag();
        }
        // Each shown field is reset on every bind, because a recycled row still holds the previous
        // bean's text and listener.
        holder.iconView.setVisibility(View.GONE);
        holder.costView.setText(bean.getCost_bill() + ThirdPlatform.getInstance().getString(R.string.txt_tickets));
        holder.priceView.setText(String.format(ThirdPlatform.getInstance().getString(R.string.rmb_text), bean.getAmount()));
        // A new listener is set on every bind so the button always refers to the bean now shown in
        // this row.
        holder.actionView.setOnClickListener(new ExchangeCashItemClickListener(this, bean));
        return convertView;
    }

    static class ExchangeCashItemClickListener implements View.OnClickListener{
        AlipayExchangeCashBean bean;
        ExchangeCashAdapter adapter;

        ExchangeCashItemClickListener(ExchangeCashAdapter adapter, AlipayExchangeCashBean bean){
            this.bean = bean;
            this.adapter = adapter;
        }
        @Override
        public void onClick(View v) {
            adapter.activity.exchange(bean.getId(), bean.getAmount());
        }
    }

    /**
     * The list must be non-null, since getCount and getView read it directly.
     */
    public void setCashList(List<AlipayExchangeCashBean> cashList) {
        this.cashList = cashList;
        notifyDataSetChanged();
    }

    public static class ExchangeCashViewHolder {
        TextView typeView;
        TextView costView;
        ImageView iconView;
        TextView priceView;
        ImageView actionView;
    }
}
