package com.zennetro.kay.youchat.ui.edit.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zennetro.kay.youchat.R;

import java.util.ArrayList;

/**
 * Rows of ChooseAreaActivity: one name per row, a province or a city. The list is kept as given,
 * so the screen refills it and calls notifyDataSetChanged.
 */
public class ProvinceAdapter extends BaseAdapter {

    private ArrayList<String> items;
    private Context context;

    public ProvinceAdapter(ArrayList<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_area, parent, false);
        }
        TextView nameView = (TextView) convertView.findViewById(R.id.tv_area_name);
        nameView.setText(items.get(position));
        return convertView;
    }
}
