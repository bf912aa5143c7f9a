package com.zennetro.kay.youchat.ui.settings.view;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.ui.BaseFragment;

import java.util.List;

/**
 * List adapter for blocked users. The count, item lookup and row views are all implemented by
 * native methods.
 */
public class BlackListAdapter extends BaseAdapter {

    private List<OtherInfo> data;
    BaseFragment fragment;
    Context context;

    // Registers the native implementations of this class's methods.
    static {
        fixHelper.fixfunc(new int[]{4216, 4217, 4218, 4219, 4220});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The list is stored as given and not copied here, so later changes to that list are seen by
     * the adapter.
     */
    public BlackListAdapter(List<OtherInfo> data, BaseFragment fragment, Context context) {
        this.context = context;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    /**
     * Holds the image and text views of one row.
     */
    public static class ViewHolder {

        ImageView avatar;
        ImageView vip;
        ImageView gender;
        ImageView arrow;
        TextView nickname;
        TextView signature;

        // Registers the native implementations of this class's methods.
        static {
            fixHelper.fixfunc(new int[]{8461, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public ViewHolder() {
        }
    }

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);
}
