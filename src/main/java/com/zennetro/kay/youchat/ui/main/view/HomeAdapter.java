/*
 * A list adapter that keeps the Activity it is given and reports zero rows, so a list bound to it
 * shows nothing. ItemLayoutHolder holds a single RelativeLayout for a row.
 */
package com.zennetro.kay.youchat.ui.main.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

public class HomeAdapter extends BaseAdapter {
    private Activity activity;

    public HomeAdapter(Activity activity) {
        this.activity = activity;
    }

    public static class  ItemLayoutHolder{
        RelativeLayout layout;
    }

    @Override
    public int getCount() {
        // With a count of zero, an AdapterView requests no positions from this adapter.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
