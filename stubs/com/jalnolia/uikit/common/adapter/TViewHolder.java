/*
 * Stand-in for the chat UI kit's list row holder (the kit is not served): builds a row's view once
 * and refreshes it for each item.
 */
package com.jalnolia.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class TViewHolder {
    protected Context context;
    protected View view;
    protected TAdapter adapter;
    protected int position;

    /** Layout of the row, or 0 when inflate builds the row itself. */
    protected abstract int getResId();

    /** Looks up (or builds) the row's views; view holds the inflated layout, if any. */
    protected abstract void inflate();

    protected abstract void refresh(Object item);

    public View getView(LayoutInflater inflater) {
        int resId = getResId();
        if (resId != 0) {
            view = inflater.inflate(resId, null);
        }
        inflate();
        return view;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setAdapter(TAdapter adapter) {
        this.adapter = adapter;
    }

    public TAdapter getAdapter() {
        return adapter;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }
}
