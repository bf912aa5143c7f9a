/*
 * RecyclerView adapter for a watch history list. onCreateViewHolder and onBindViewHolder hand off
 * to createHolder and bindHolder. createHolder inflates item_watch_history and binds its views
 * with ButterKnife; bindHolder fills them from the WatchHistoryBean at that position. The list
 * reference given to the constructor is read on every count and bind. Each row gets a
 * WatchHistoryAdapter$1 listener, which reaches context and historyList through the static
 * accessors.
 */
package com.zennetro.kay.youchat.ui.main.view;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.relam.WatchHistoryBean;

import java.util.List;
import butterknife.ButterKnife;
import com.solriren.library.ResourceHelper;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

public class WatchHistoryAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<WatchHistoryBean> historyList;

    static {
        fixHelper.fixfunc(new int[]{5929, 5930, 5931, 5932, 5933, 5934, 5935, 5936});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Used by the item click listener WatchHistoryAdapter$1 to reach private members.
    static Context contextOf(WatchHistoryAdapter adapter) {
        return adapter.context;
    }

    static List historiesOf(WatchHistoryAdapter adapter) {
        return adapter.historyList;
    }

    /**
     * histories must not be null because getItemCount calls size() on it. context must be an
     * Activity for the row click cast to work.
     */
    public WatchHistoryAdapter(Context context, List<WatchHistoryBean> histories) {
        this.context = context;

        this.historyList = histories;
    }

    /**
     * Uses the largest whole unit of time that has passed, rounding down. 90,000,000 ms ago is 25
     * hours, so days is 1 and the day form is used. 7,200,000 ms gives 2 hours. Anything under a
     * minute, including a watch time in the future, shows as 1 minute.
     */
    private String formatWatchTime(long watchTime) {
        StringBuilder watches = new StringBuilder("观看");

        long currMillis = getCurrentMillis();
        long diff = currMillis - watchTime;
        long seconds = diff/1000;
        long minutes = seconds/60;
        long hours = minutes/60;
        long days = hours/24;

        if(days >= 1){
            watches.append(days).append("天前");
        }else{
            if(hours >= 1){
                watches.append(hours).append("小时前");
            }else{
                if(minutes >= 1){
                    watches.append(minutes);
                }else{
                    watches.append(1);
                }
                watches.append("分钟前");
            }
        }

        return watches.toString();
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        bindHolder((ViewHolder) vh, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.anchor_icon)
        ImageView anchorIcon;
        @BindView(R.id.anchor_nickname)
        TextView anchorNickname;
        @BindView(R.id.anchor_level)
        ImageView anchorLevel;
        @BindView(R.id.anchor_genger)
        ImageView anchorGenger;
        @BindView(R.id.anchor_status)
        TextView anchorStatus;
        @BindView(R.id.tv_watch_time)
        TextView tvWatchTime;
        @BindView(R.id.ll_all)
        LinearLayout ll_all;

        static {
            fixHelper.fixfunc(new int[]{3807, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * The view fields stay null until createHolder runs ButterKnife.bind on this holder.
         */
        public ViewHolder(View view) {
            super(view);

        }
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        // The parent supplies layout params, but with attachToRoot false the view is not added to
        // it; RecyclerView does that itself.
        View view = inflater.inflate(R.layout.item_watch_history, parent, false);
        ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    public void bindHolder(ViewHolder holder, int position) {
        WatchHistoryBean history = historyList.get(position);
        GlideImageLoader.loadCircleImage(context, history.getIconUrl(), holder.anchorIcon);
        holder.anchorNickname.setText(history.getNickName());
        // The int level is turned into a string for ResourceHelper, which returns the drawable id
        // shown as the rank.
        holder.anchorLevel.setImageResource(ResourceHelper.getRankDrawableId(context, String.valueOf(history.getLevel())));
        // Only sex "1" gets the male icon; any other value, null included, shows the female one.
        holder.anchorGenger.setImageResource("1".equals(history.getSex()) ? R.drawable.male : R.drawable.female);
        holder.anchorStatus.setText(history.getCauserie());
        holder.tvWatchTime.setText(formatWatchTime(history.getTime()));
        // A new listener is made on each bind and holds this position.
        holder.ll_all.setOnClickListener(new WatchHistoryAdapter$1(this, position));
    }

    /**
     * Wall-clock time, so a change to the device clock shifts every age shown.
     */
    private Long getCurrentMillis() {
        return System.currentTimeMillis();
    }
}
