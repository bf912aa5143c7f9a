/*
 * Feeds a RecyclerView with the ranking rows of a contribution list shown by
 * ContributionchartsActivity. Because getItemViewType returns the position itself,
 * onCreateViewHolder gives positions 0, 1 and 2 their own layouts and every later position a
 * shared plain row layout, each wrapped in a matching holder whose fields ButterKnife binds.
 * onBindViewHolder fills the first three holders from fixed list indexes 0, 1 and 2 and each plain
 * row from the item at its position. Clicks on any row go to the single listener set through
 * setOnItemClickListener, which receives the view type, equal to the position.
 */
package com.zennetro.kay.youchat.ui.contributioncharts.view;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.thirdplatform.crash.CrashReporter;
import com.zennetro.kay.youchat.widget.glide.CircleImageView;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.util.List;

public class ContributionAdapter extends RecyclerView.Adapter {

    /**
     * Stored as given, not copied, and read on every bind, so changes the caller makes to this
     * list appear after the caller notifies the adapter.
     */
    List<OtherInfo> items;
    ContributionchartsActivity activity;
    /**
     * May stay null; every click handler checks it before calling, so clicks before registration
     * are dropped.
     */
    private OnItemClickListener listener;

    /**
     * The list must be non-null, since its size is read right away for the log line.
     */
    public ContributionAdapter(ContributionchartsActivity activity, List<OtherInfo> items) {
        this.items = items;
        this.activity = activity;
        Log.d("adapter中贡献列表的个数:", "" + this.items.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder holder;
        LogUtil.logDebug("viewType: " + viewType);
        // viewType equals the adapter position, so branch 0 builds the first-ranked row; for
        // example, viewType 2 gets the bronze layout and viewType 7 falls to the plain branch.
        if (viewType == 0) {
            View view = View.inflate(activity, R.layout.contribut_gold_ranking, null);
            holder = new GoldViewHolder(view);
            // The handler reports the captured viewType, not a live position. Each view type
            // belongs to exactly one position, so a holder of type 5 is only ever reused at
            // position 5, and the reported value stays the row's index in the list.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(view, viewType);
                    }
                }
            });
        } else if (viewType == 1) {
            View view = View.inflate(activity, R.layout.contribut_silver_ranking, null);
            holder = new SilverViewHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(view, viewType);
                    }
                }
            });
        } else if (viewType == 2) {
            View view = View.inflate(activity, R.layout.contributrank_bronze_layout, null);
            holder = new BronzeViewHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(view, viewType);
                    }
                }
            });
        } else {
            // Any type above 2 uses the plain layout, which also has a rank number field.
            View view = View.inflate(activity, R.layout.contribut_norank_ranking, null);
            holder = new NormalViewHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {

                        listener.onItemClick(view, viewType);
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while filling a row is printed and sent to CrashReporter instead of being
        // rethrown. This includes reading an index the list does not have, for example index 2
        // when it holds two items. The row is then left partly or wholly unfilled.
        try {
            if (holder instanceof GoldViewHolder) {
                // The top three holders read fixed indexes, not position. This matches because
                // those holders are only created for positions 0 to 2. The icon is loaded only
                // when its URL is non-empty, and the send text is a prefix string, the send count,
                // then a suffix string.
                if (!TextUtils.isEmpty(items.get(0).getIcon_small())) {
                    GlideImageLoader.load(activity, items.get(0).getIcon_small(), ((GoldViewHolder) holder).avatarView, R.drawable.main_home_anchor_icon);
                }
                ((GoldViewHolder) holder).nicknameView.setText(items.get(0).getNickname());
                ((GoldViewHolder) holder).sendView.setText(activity.getString(R.string.word_double_gx) + items.get(0).getSend() + activity.getString(R.string.txt_tickets));
            } else if (holder instanceof SilverViewHolder) {

                if (!TextUtils.isEmpty(items.get(1).getIcon_small())) {
                    GlideImageLoader.load(activity, items.get(1).getIcon_small(), ((SilverViewHolder) holder).avatarView, R.drawable.main_home_anchor_icon);
                }
                ((SilverViewHolder) holder).nicknameView.setText(items.get(1).getNickname());
                ((SilverViewHolder) holder).sendView.setText(activity.getString(R.string.word_double_gx) + items.get(1).getSend() + activity.getString(R.string.txt_tickets));

            } else if (holder instanceof BronzeViewHolder) {
                if (!TextUtils.isEmpty(items.get(2).getIcon_small())) {
                    GlideImageLoader.load(activity, items.get(2).getIcon_small(), ((BronzeViewHolder) holder).avatarView, R.drawable.main_home_anchor_icon);
                }
                ((BronzeViewHolder) holder).nicknameView.setText(items.get(2).getNickname());
                ((BronzeViewHolder) holder).sendView.setText(activity.getString(R.string.word_double_gx) + items.get(2).getSend() + activity.getString(R.string.txt_tickets));
            } else if (holder instanceof NormalViewHolder) {
                // Plain rows load the icon without an emptiness check. The rank shown is
                // one-based, so position 3 displays "4".
                GlideImageLoader.load(activity, items.get(position).getIcon_small(), ((NormalViewHolder) holder).avatarView);
                ((NormalViewHolder) holder).rankView.setText((position + 1) + "");
                Log.d("得到的位置信息", position + "");
                ((NormalViewHolder) holder).nicknameView.setText(items.get(position).getNickname());

                ((NormalViewHolder) holder).sendView.setText(activity.getString(R.string.word_double_gx) + items.get(position).getSend() + activity.getString(R.string.txt_tickets));
            }
        } catch (Exception e) {
            e.printStackTrace();

            CrashReporter.getInstance().reportException(e);
        }

    }


    // every position is its own view type; types 0-2 are the top three rows
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // All rows, the top three included, come from this one shared list, so the count is simply
        // its size.
        return items.size();
    }

    /**
     * Binds the first-place layout. It uses the ids avatar, nickname and send, the same ids
     * NormalViewHolder binds, but looks them up in a different layout.
     */
    static class GoldViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        CircleImageView avatarView;
        @BindView(R.id.nickname)
        TextView nicknameView;
        @BindView(R.id.send)
        TextView sendView;

        public GoldViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Binds the silver layout, whose ids carry a silver_ prefix.
     */
    static class SilverViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.silver_avatar)
        CircleImageView avatarView;
        @BindView(R.id.silver_nickname)
        TextView nicknameView;
        @BindView(R.id.silver_send)
        TextView sendView;

        public SilverViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Binds the bronze layout, whose ids carry a bronze_ prefix.
     */
    static class BronzeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bronze_avatar)
        CircleImageView avatarView;
        @BindView(R.id.bronze_nickname)
        TextView nicknameView;
        @BindView(R.id.bronze_send)
        TextView sendView;

        public BronzeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Binds the plain row layout, including the rank text. Its avatar is typed as a plain
     * ImageView, while the gold holder types the same id as CircleImageView.
     */
    static class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rank)
        TextView rankView;
        @BindView(R.id.avatar)
        ImageView avatarView;
        @BindView(R.id.nickname)
        TextView nicknameView;
        @BindView(R.id.send)
        TextView sendView;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the clicked row view and its view type, which equals the row's position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
