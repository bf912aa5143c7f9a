/*
 * Supplies the rows of a live-room list, which may be headed by a banner of notice images. setData
 * supplies the Activity and the rooms, and the injected RealmManager decides the layout. Whenever
 * any NoticeInfo records are stored, position 0 is a banner and every room moves down by one.
 * getCount, getItemId, getItemViewType and getView each query the stored notices again, so the
 * shift follows the store as it is at the time of the call. The most recently built banner is kept
 * so that startAutoPlay and stopAutoPlay can drive it.
 */
package com.zennetro.kay.youchat.ui.main.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.NoticeInfo;
import com.zennetro.kay.youchat.bean.main.LiveRoom;
import com.zennetro.kay.youchat.common.CityProvider;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;
import com.zennetro.kay.youchat.widget.viewpager.FlyBanner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 热门界面适配器
 *
 */
public class HomeFeedAdapter extends BaseAdapter {

    private Activity activity;
    private List<LiveRoom> liveRooms;
    /**
     * Replaced each time getView builds a banner row, and null until the first one is built.
     */
    private BannerHolder bannerHolder = null;
    /**
     * Filled by HomeFeedAdapterMembersInjector after construction. Every count, id and view-type
     * call reads it, so it must be set before the adapter is attached.
     */
    @Inject
    RealmManager dataManager;

    @Inject
    public HomeFeedAdapter() {
    }

    /**
     * 用于给adapter赋值
     */
    public void setData(Activity activity, List<LiveRoom> liveRooms) {
        // Must run before getView, which inflates rows and loads images through this Activity.
        this.activity = activity;
        this.liveRooms = liveRooms;
    }

    @Override
    public int getCount() {
        // A null room list gives 0. Otherwise one extra row is added for the banner, e.g. 3 rooms
        // and 2 notices give 4.
        return liveRooms!= null ?
                dataManager.findAll(NoticeInfo.class).size() > 0 ? liveRooms.size() + 1 : liveRooms.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        LogUtil.logDebug("id: " + (position + 1));
        // With notices stored, position 2 yields id 3; without notices, it yields 2.
        return dataManager.findAll(NoticeInfo.class).size() > 0 ? position + 1 : position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        LogUtil.logDebug("position: " + position);
        if (getItemViewType(position) == 0) {
            HomeItemHolder holder;
            // A recycled view that is a RelativeLayout is not reused. A fresh row is inflated and
            // tagged with a new holder instead.
            if (view == null || view instanceof RelativeLayout) {
                holder = new HomeItemHolder();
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
                holder = (HomeItemHolder) view.getTag();
            }

            // 有公告时第0项是轮播图，数据下标减一
            int dataPosition;
            // E.g. with notices stored, position 1 shows liveRooms.get(0) and position 3 shows
            // liveRooms.get(2).
            if (dataManager.findAll(NoticeInfo.class).size() > 0) {
                dataPosition = position - 1;
            } else {
                dataPosition = position;
            }

            GlideImageLoader.loadImage(activity, liveRooms.get(dataPosition).getIcon_small(), holder.anchorIcon);
            GlideImageLoader.loadCircleImage(activity, liveRooms.get(dataPosition).getIcon(), holder.liveShortcut);
            if (!TextUtils.isEmpty(liveRooms.get(dataPosition).getNickname())) {
                holder.roomName.setText(liveRooms.get(dataPosition).getNickname());
            } else {
                holder.roomName.setText("");
            }
            holder.anchorPosition.setText(CityProvider.getCityName(activity, liveRooms.get(dataPosition).getFrom()));
            holder.watcherCount.setText(liveRooms.get(dataPosition).getOnline() + "");

            // The listener is rebound on every bind, so a recycled row opens the room at its
            // current index, and the room is read from liveRooms at click time. The Activity must
            // be a MainActivity, or the cast fails when the image is tapped.
            holder.anchorIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MainActivity) activity).enterLiveRoom(liveRooms.get(dataPosition));
                }
            });

            holder.liveShortcut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MainActivity) activity).enterLiveRoom(liveRooms.get(dataPosition));
                }
            });

            // A live_type of 1 shows the lock. INVISIBLE keeps the icon's space, so the row layout
            // does not shift.
            if (liveRooms.get(dataPosition).getExt() != null && liveRooms.get(dataPosition).getExt().getLive_type() == 1) {
                holder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                holder.lockIcon.setVisibility(View.INVISIBLE);
            }
        } else if (getItemViewType(position) == 1) {
            // The banner row is inflated fresh on every call instead of being recycled.
            bannerHolder = new BannerHolder();
            view = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.main_home_fragment_viewpager, null);
            bannerHolder.banner = (FlyBanner) view.findViewById(R.id.notice_viewpager);
            List<String> list = new ArrayList<>();
            // Collects each notice's image URL, in stored order, for the banner.
            for (int a = 0; a < dataManager.findAll(NoticeInfo.class).size(); a++) {
                list.add(((NoticeInfo) dataManager.findAll(NoticeInfo.class).get(a)).getImg());
            }
            bannerHolder.banner.setImagesUrl(list);
            bannerHolder.banner.setOnItemClickListener(new FlyBanner.OnBannerItemClickListener() {
                @Override
                public void onItemClick(int position) {

                }
            });
        } else {
            view = null;
        }

        return view;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 (or below) becomes the banner, and only while notices exist. Every other
        // position is a room row.
        return (dataManager.findAll(NoticeInfo.class).size() > 0 && position <= 0) ? 1 : 0;

    }

    /**
     * 开启循环
     */
    public void startAutoPlay() {
        // Does nothing until getView has built a banner row.
        if (bannerHolder != null && bannerHolder.banner != null) {
            bannerHolder.banner.startAutoPlay();
        }
    }

    /**
     * 当onPause的时候关闭循环
     */
    public void stopAutoPlay() {
        // Does nothing if no banner row has been built yet.
        if (bannerHolder != null && bannerHolder.banner != null) {
            LogUtil.logDebug("onPause-stopAutoPlay");
            bannerHolder.banner.stopAutoPlay();
        }
    }


    public static class HomeItemHolder {
        ImageView anchorIcon;
        ImageView liveShortcut;
        TextView roomName;
        TextView anchorPosition;
        TextView watcherCount;
        ImageView lockIcon;
    }

    public static class BannerHolder {
        FlyBanner banner;
    }

}
