/*
 * Backs a list of live rooms. getView inflates or reuses a main_grid_item row and fills it from
 * the room at that position. It also sends cover taps to MainActivity together with the layoutType
 * given at construction. getCount and getView read the stored list on every call, so a caller that
 * shrinks the list must have it redrawn before an old position is asked for.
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
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.util.List;

/**
 * A list adapter for live rooms built from main_grid_item. Apart from the layout and how it is
 * inflated, it binds, locks and opens rooms the same way as LiveRoomGridAdapter. layoutType is the
 * watch type handed to MainActivity.enterLiveRoom (4 hidden, 5 special).
 */
public class LiveRoomListAdapter extends BaseAdapter{

    private List<LiveRoom> liveRooms;
    private Activity activity;
    /**
     * Passed unchanged to enterLiveRoom on each tap; nothing else in the adapter reads it.
     */
    private int layoutType;

    /**
     * activity must be a MainActivity, since getView casts it for both the rank lookup and the
     * tap.
     */
    public LiveRoomListAdapter(Activity activity, List<LiveRoom> liveRooms, int layoutType) {
        this.activity = activity;
        this.liveRooms = liveRooms;
        this.layoutType = layoutType;
    }

    @Override
    public int getCount() {
        return liveRooms.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, and getItemId always returns 0, so rooms are read from the list by
        // position, not through the adapter.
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
            // Inflating with the parent and attachToRoot false applies the row's layout params
            // from the list without attaching it; the list adds the returned view itself.
            convertView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.main_grid_item,parent,false);
            holder.liveShortcut = (ImageView) convertView.findViewById(R.id.live_shortcut);
            holder.levelIcon = (ImageView) convertView.findViewById(R.id.iv_level);
            holder.positionText = (TextView) convertView.findViewById(R.id.tv_position);
            holder.lockIcon = (ImageView) convertView.findViewById(R.id.iv_lock);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every part of the row is bound again each time, because a reused row still shows the
        // room it held before.
        GlideImageLoader.loadImage(activity,liveRooms.get(position).getIcon_middle(),holder.liveShortcut);

        // The level is passed as text, so a level of 12 is looked up as "12".
        holder.levelIcon.setImageResource(ResourceHelper.getRankDrawableId((MainActivity) activity,liveRooms.get(position).getLevel()+""));
        holder.positionText.setText(CityProvider.getCityName(activity, liveRooms.get(position).getFrom()));

        // A new listener is set on each bind and captures this position, so a reused row opens its
        // current room.
        holder.liveShortcut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A room with live_type 1 is paid: MainActivity checks it with the server and asks
                // before opening it. Any other room opens at once.
                ((MainActivity) activity).enterLiveRoom(liveRooms.get(position), layoutType);
            }
        });

        // getExt can be null; such a room is treated as open and its lock is hidden.
        if (liveRooms.get(position).getExt() != null && liveRooms.get(position).getExt().getLive_type()==1) {
            holder.lockIcon.setVisibility(View.VISIBLE);
        }else {
            holder.lockIcon.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Caches the four child views on the row's tag, so lookups happen only when a row is first
     * inflated.
     */
    public static class ViewHolder{
        ImageView liveShortcut;
        ImageView levelIcon;
        TextView positionText;
        ImageView lockIcon;
    }
}
