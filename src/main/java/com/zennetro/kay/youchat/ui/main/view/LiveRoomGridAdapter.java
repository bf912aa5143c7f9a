/*
 * Feeds a list of LiveRoom entries to a GridView, one main_latest_grid_item cell per room. getView
 * reuses a recycled cell through its ViewHolder tag, then fills in the room's cover image, rank
 * icon and city name. It shows a lock when the room's ext has live_type 1 and makes the cover open
 * the room through MainActivity. The constructor stores the caller's list itself, so changes the
 * caller makes appear the next time cells are bound.
 */
package com.zennetro.kay.youchat.ui.main.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solriren.library.ResourceHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.main.LiveRoom;
import com.zennetro.kay.youchat.common.CityProvider;
import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.util.List;

/**
 * 文件描述: 直播间列表GridView的适配器
 */
@ActivityScope
public class LiveRoomGridAdapter extends BaseAdapter {

    private List<LiveRoom> liveRooms;
    /**
     * Must be a MainActivity. getView casts it for the rank lookup and the click handler, and any
     * other activity causes a ClassCastException.
     */
    private Activity activity;

    public LiveRoomGridAdapter(Activity activity, List<LiveRoom> liveRooms) {
        this.activity = activity;
        this.liveRooms = liveRooms;
    }

    @Override
    public int getCount() {
        return liveRooms.size();
    }

    /**
     * getItem always returns null and getItemId always returns 0. Code that uses the adapter has
     * to read rooms from the list by position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so layout attributes on the item's root are not applied
            // from the grid.
            convertView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.main_latest_grid_item,null);

            holder.liveShortcut = (ImageView) convertView.findViewById(R.id.live_shortcut);
            holder.levelIcon = (ImageView) convertView.findViewById(R.id.iv_level);
            holder.positionText = (TextView) convertView.findViewById(R.id.tv_position);
            holder.lockIcon = (ImageView) convertView.findViewById(R.id.iv_lock);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every part of the cell is set again on each call, including the lock's visibility,
        // because a recycled cell still shows the previous room.
        GlideImageLoader.loadImage(activity,liveRooms.get(position).getIcon_middle(),holder.liveShortcut);

        // The level is passed as text, so a level of 3 becomes "3" before the rank drawable is
        // looked up.
        holder.levelIcon.setImageResource(ResourceHelper.getRankDrawableId((MainActivity) activity,liveRooms.get(position).getLevel()+""));
        holder.positionText.setText(CityProvider.getCityName(activity, liveRooms.get(position).getFrom()));

        // A new listener is set on each bind and captures this position, so a recycled cell opens
        // the room it currently shows.
        holder.liveShortcut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A room with live_type 1 is paid: MainActivity checks it with the server and asks
                // before opening it. Any other room opens at once.
                ((MainActivity) activity).enterLiveRoom(liveRooms.get(position));
            }
        });

        // A room whose ext is null counts as open, and its lock stays hidden.
        if (liveRooms.get(position).getExt() != null && liveRooms.get(position).getExt().getLive_type()==1) {
            holder.lockIcon.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the lock's space, so cells of locked and open rooms
            // lay out alike.
            holder.lockIcon.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Holds the cell's four child views on its tag, so findViewById runs only when a cell is first
     * inflated.
     */
    public static class ViewHolder{
        ImageView liveShortcut;
        ImageView levelIcon;
        TextView positionText;
        ImageView lockIcon;
    }

}
