/*
 * Turns a fixed list of LiveRoom entries into list rows, one per room, using the same row layout
 * as HomeFeedAdapter's room rows. Each row shows the host's images, nickname, city and online
 * count. Rooms with live_type 1 are marked with a lock, and tapping either image opens the room
 * through MainActivity.
 */
package com.zennetro.kay.youchat.ui.main.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.main.LiveRoom;
import com.zennetro.kay.youchat.common.CityProvider;
import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.util.List;

/**
 * 直播间Adapter
 *
 */
@ActivityScope
public class LiveRoomAdapter extends BaseAdapter{

    private Activity activity;
    private List<LiveRoom> liveRooms;

    /**
     * The list is kept by reference and must not be null, since getCount calls size on it.
     */
    public LiveRoomAdapter(Activity activity,List<LiveRoom> list) {
        this.activity = activity;
        this.liveRooms = list;
    }

    @Override
    public int getCount() {
        return liveRooms.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a null view is inflated. Any recycled view is taken to carry the ViewHolder tag set
        // here.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(activity.getApplicationContext())
                    .inflate(R.layout.main_home_fragment_listview, null);
            holder.anchorIcon = (ImageView) view.findViewById(R.id.anchor_icon);
            holder.liveShortcut = (ImageView) view.findViewById(R.id.live_shortcut);
            holder.roomName = (TextView) view.findViewById(R.id.liveroom_name);
            holder.anchorPosition = (TextView) view.findViewById(R.id.anchor_position);
            holder.watcherCount = (TextView) view.findViewById(R.id.watcher_count);
            holder.lockIcon = (ImageView) view.findViewById(R.id.iv_lock);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        GlideImageLoader.loadImage(activity,liveRooms.get(position).getIcon_small(), holder.anchorIcon);
        GlideImageLoader.loadCircleImage(activity, liveRooms.get(position).getIcon(), holder.liveShortcut);
        // An empty or null nickname clears the text, so a recycled row does not keep the previous
        // room's name.
        if (!TextUtils.isEmpty(liveRooms.get(position).getNickname())) {
            holder.roomName.setText(liveRooms.get(position).getNickname());
        } else {
            holder.roomName.setText("");
        }
        // CityProvider turns the room's from value into a display name, using the Activity.
        holder.anchorPosition.setText(CityProvider.getCityName(activity,liveRooms.get(position).getFrom()));
        holder.watcherCount.setText(liveRooms.get(position).getOnline()+"");

        // The listeners are replaced on each bind, so a recycled row opens the room at its current
        // position. The Activity must be a MainActivity, or the cast throws when the image is
        // tapped.
        holder.anchorIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) activity).enterLiveRoom(liveRooms.get(position));
            }
        });

        holder.liveShortcut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) activity).enterLiveRoom(liveRooms.get(position));
            }
        });


        // A null ext hides the lock. INVISIBLE, not GONE, keeps the row's layout fixed.
        if (liveRooms.get(position).getExt() != null && liveRooms.get(position).getExt().getLive_type() == 1) {
            holder.lockIcon.setVisibility(View.VISIBLE);
        } else {
            holder.lockIcon.setVisibility(View.INVISIBLE);
        } return view;
    }
    /**
     * Holds the child views of one row and is stored as that row view's tag.
     */
    public static class ViewHolder {
        ImageView anchorIcon;
        ImageView liveShortcut;
        TextView roomName;
        TextView anchorPosition;
        TextView watcherCount;
        ImageView lockIcon;
    }
}
