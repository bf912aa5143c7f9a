/*
 * List adapter for the exchange products. setProducts swaps in the presenter's list and refreshes,
 * and getView fills each recycled row with the product's bill and diamond amounts. Tapping a row's
 * price button calls the activity's exchange with that product's id.
 */
package com.zennetro.kay.youchat.ui.income.exchangediamond.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.ProductInfo;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;

import java.util.ArrayList;
import java.util.List;

public class ExchangeDiamondsAdapter extends BaseAdapter {
    private ExchangeDiamondsActivity activity;
    /**
     * Starts empty so getCount is 0 before setProducts; afterwards it is the caller's list itself,
     * not a copy.
     */
    private List<ProductInfo> products = new ArrayList<ProductInfo>();

    public ExchangeDiamondsAdapter(ExchangeDiamondsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return getProduct(position);
    }

    /**
     * Positions outside 0..getCount()-1 throw IndexOutOfBoundsException from List.get.
     */
    public ProductInfo getProduct(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not stay tied to a product across setProducts.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        final ProductInfo product = products.get(position);
        // Only a new row inflates the layout and looks up its four views; a recycled row reuses
        // the ViewHolder stored in its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = ThirdPlatform.getInstance().getLayoutInflater()
                    .inflate(R.layout.exchange_cash_item, parent, false);
            viewHolder.billText = (TextView) convertView
                    .findViewById(R.id.tv_need_bill);
            viewHolder.priceText = (TextView) convertView
                    .findViewById(R.id.tv_rc_price);
            viewHolder.priceButton = (ImageView) convertView
                    .findViewById(R.id.btn_rc_price);
            viewHolder.typeText = (TextView) convertView
                    .findViewById(R.id.tv_type);
            convertView.setTag(viewHolder); // 将Holder存储到convertView中
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.typeText.setText(ThirdPlatform.getInstance().getString(R.string.diamonds));
        viewHolder.billText.setText(product.getBill()
                + ThirdPlatform.getInstance().getString(R.string.txt_tickets));
        viewHolder.priceText.setText(product.getDiamond());
        // The listener is replaced on every bind, so a recycled row always exchanges the product
        // now at its position. For example, a row first shown for position 3 and reused for
        // position 0 sends products.get(0).getId().
        viewHolder.priceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.exchange(product.getId());
            }
        });
        return convertView;
    }

    public void setProducts(List<ProductInfo> data) {
        this.products = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        TextView priceText;
        TextView billText;
        TextView typeText;
        ImageView priceButton;
    }
}
