/*
 * Stand-in for the chat UI kit's list adapter delegate (the kit is not served): tells a TAdapter
 * which view holder shows each row.
 */
package com.jalnolia.uikit.common.adapter;

public interface TAdapterDelegate {
    int getViewTypeCount();

    Class<? extends TViewHolder> viewHolderAtPosition(int position);

    boolean enabled(int position);
}
