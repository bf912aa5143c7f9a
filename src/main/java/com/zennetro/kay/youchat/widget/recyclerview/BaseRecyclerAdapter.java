package com.zennetro.kay.youchat.widget.recyclerview;

import android.support.v7.widget.RecyclerView;

/**
 * Base of the app's RecyclerView adapters whose rows come in several holder types.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
