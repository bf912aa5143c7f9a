/*
 * Grid adapter over a path list it shares with EditMomentsActivity, adding one trailing add tile
 * unless exactly nine paths are present. RecyclerView's create and bind calls delegate to
 * createPhotoHolder() and bindPhoto(); the tile gets an AddPhotoClickListener and each photo a
 * PhotoClickListener carrying its position.
 */
package com.zennetro.kay.youchat.ui.editmoments.view;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.util.List;

public class SelectedPhotoAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<String> photoPaths;

    private BaseActivity activity;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPhoto((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPhotoHolder(parent, viewType);
    }

    /**
     * Keeps the caller's list, not a copy, so the caller's later edits appear after
     * notifyDataSetChanged() or a rebuild.
     */
    public SelectedPhotoAdapter(BaseActivity activity, List<String> photoPaths) {
        this.photoPaths = photoPaths;
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
    }

    public ViewHolder createPhotoHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.moments_selected_photo_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public void bindPhoto(ViewHolder holder, int position) {
        // The last item is the add tile unless the list holds nine paths; for example, 4 paths
        // give 5 items with the tile at position 4. Clearing Glide and the drawable removes any
        // photo a recycled holder still showed.
        if (position == getItemCount() - 1 && photoPaths.size() != 9) {
            Glide.clear(holder.sdv_selected_photo);
            holder.sdv_selected_photo.setImageDrawable(null);
            holder.sdv_selected_photo.setBackgroundResource(R.drawable.album_add_selector);
            holder.sdv_selected_photo.setOnClickListener(new AddPhotoClickListener(this));
        } else {
            // Drops any add-tile background left on a recycled holder before the photo loads.
            holder.sdv_selected_photo.setBackgroundResource(0);
            GlideImageLoader.load(activity, photoPaths.get(position), holder.sdv_selected_photo);
            holder.sdv_selected_photo.setOnClickListener(new PhotoClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        // For example, 0 paths give 1 item, just the tile; 8 paths give 9 items; 9 paths give 9
        // items with no tile.
        return photoPaths.size() != 9 ? photoPaths.size() + 1 : 9;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_selected_photo)
        ImageView sdv_selected_photo;

        static {
            fixHelper.fixfunc(new int[]{7899, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
