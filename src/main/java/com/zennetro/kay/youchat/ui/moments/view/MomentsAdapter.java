/*
 * Adapts the moments feed list to a RecyclerView: row 0 is a header with the user's icon and
 * nickname, and row n shows feed n - 1. Binding fills a MomentViewHolder and attaches click
 * listeners that store the feed index in the position field before calling ZhanLeMemontsActivity.
 * Its replies come back through addPraiseNames, setNewComments and removeCurrentFeed, which act on
 * that stored index and notify row position + 1. The feeds list is held by reference, so changes
 * the caller makes to it show after a notify.
 */
package com.zennetro.kay.youchat.ui.moments.view;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solriren.library.ResourceHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.momoents.TimeLineFeed;
import com.zennetro.kay.youchat.common.TimeAgoFormatter;
import com.zennetro.kay.youchat.thirdplatform.crash.CrashReporter;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.widget.glide.CircleImageView;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;
import com.zennetro.kay.youchat.widget.moments.CommentListView;
import com.zennetro.kay.youchat.widget.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MomentsAdapter extends BaseRecyclerAdapter {
	/**
	 * Indexed by row (feed index + 1), not by feed index: true once that row's more-comments link
	 * was clicked, null where nothing was recorded.
	 */
	private List<Boolean> commentHidden = new ArrayList<>();

	private List<TimeLineFeed.ListBean> feeds;
	private BaseActivity activity;
	private UserInfo user;
	/**
	 * Feed index of the row whose control was clicked last; it starts at 0, and the three callback
	 * methods below use it, so each must follow the click it answers.
	 */
	private int position;
	private MomentViewHolder currentHolder;

	public MomentsAdapter(BaseActivity activity, List<TimeLineFeed.ListBean> feeds, UserInfo user) {
		this.activity = activity;
		this.feeds = feeds;
		this.user = user;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		// getItemViewType returns only 0 or 1, so these branches cover every row; any other type
		// would leave holder null.
		if(viewType == 0){
			View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.head_circle, parent, false);
			holder = new HeaderViewHolder(headView);
		}else {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_circle_item, parent, false);
				if(viewType == 1){
				holder = new MultiImageViewHolder(view);
			}
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {

		if(getItemViewType(index) == 0){
			HeaderViewHolder headHolder = (HeaderViewHolder)viewHolder;
			GlideImageLoader.loadHeadIcon(activity,user.getIcon_small() + "", headHolder.sdv_head_icon);
			headHolder.tv_nickname.setText(user.getNickname());
		}else{
			// Example: with 3 feeds the rows are 0 to 3, and row 3 maps to feed 2; the index <=
			// feeds.size() test below keeps that mapping in range.
			int position = index - 1;
			currentHolder = (MomentViewHolder) viewHolder;

				if (currentHolder.type == 1 && index <= feeds.size()) {//加载图片item
					GlideImageLoader.loadAvatar(activity, feeds.get(position).getIcon(), currentHolder.avatar);
					currentHolder.nickname.setText(feeds.get(position).getNickname());
					currentHolder.levelIcon.setImageResource(ResourceHelper.getRankDrawableId(activity, feeds.get(position).getLevel() + ""));
					if(!TextUtils.isEmpty(feeds.get(position).getMsg())){
						currentHolder.content.setVisibility(View.VISIBLE);
						currentHolder.content.setText(feeds.get(position).getMsg());
					}else{
						currentHolder.content.setVisibility(View.GONE);
					}

					// getDateline is in seconds, and appending "000" makes milliseconds, so 12
					// becomes "12000"; toDate yields Date(0) if the string fails to parse.
					currentHolder.time.setText(TimeAgoFormatter.formatTimeAgo(toDate(feeds.get(position).getDateline() + "" + "000")));

					// The delete button shows only on the user's own feeds; with user null its
					// visibility is left as the recycled holder had it.
					if (user!=null){
						if (user.getUid().equals(feeds.get(position).getUid())){
							currentHolder.deleteButton.setVisibility(View.VISIBLE);
						}else currentHolder.deleteButton.setVisibility(View.GONE);
					}

					// Only the first image is shown here, and img_list must hold at least one
					// entry or get(0) throws.
					if(!TextUtils.isEmpty(feeds.get(position).getImg_list().get(0))){
						currentHolder.image.setVisibility(View.VISIBLE);
						GlideImageLoader.loadImage(activity, feeds.get(position).getImg_list().get(0), currentHolder.image);
					}else{
						currentHolder.image.setVisibility(View.GONE);
					}
					// Listeners capture position as it was at bind time; removeCurrentFeed rebinds
					// later rows so their captured values stay current. activity must be a
					// ZhanLeMemontsActivity for these casts.
					currentHolder.image.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							((ZhanLeMemontsActivity) activity).showImagePreview(feeds.get(position).getImg_list());
						}
					});

					// Three or more latest comments show the link, and INVISIBLE keeps its space;
					// commentHidden below can override this choice.
					if(feeds.get(position).getNew_comment().size() >= 3){//显示更多
						currentHolder.moreCommentView.setVisibility(View.VISIBLE);
					}else{
						currentHolder.moreCommentView.setVisibility(View.INVISIBLE);
					}

					currentHolder.commentList.setDatas(feeds.get(position).getNew_comment());

					currentHolder.commentList.setOnClickSpanListener(new CommentListView.OnClickSpanListener() {
						@Override
						public void onClickSpan(String uid, String userName) {
							// Replies to the comment's author under this feed.
							MomentsAdapter.this.position = position;
							((ZhanLeMemontsActivity) activity).replyComment(userName, feeds.get(position).getId(), uid);
						}
					});
					// Holders are reused and append adds to existing text, so the names must be
					// cleared first.
					currentHolder.praiseNames.setText("");

					if(feeds.get(position).getSupport_name().size() > 0){
						currentHolder.praiseLayout.setVisibility(View.VISIBLE);
						// Names are joined with "、": ["a", "b", "c"] becomes "a、b、c".
						for (int i = 0; i < feeds.get(position).getSupport_name().size(); i++) {
							if(i > 0){//user_name显示
								currentHolder.praiseNames.append("、" + feeds.get(position).getSupport_name().get(i));
							}else{
								currentHolder.praiseNames.append(feeds.get(position).getSupport_name().get(i) + "");
							}
						}
					}else{
						currentHolder.praiseLayout.setVisibility(View.GONE);
					}
					if("1".equals(feeds.get(position).getIs_support())){
						currentHolder.likeButton.setSelected(true);
					}else{
						currentHolder.likeButton.setSelected(false);
					}

					currentHolder.likeButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(final View v) {//点赞点击事件
							MomentsAdapter.this.position = position;
							((ZhanLeMemontsActivity) activity).praiseFeed(feeds.get(position).getId());
						}
					});
					currentHolder.commentIcon.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// An empty name comments on the feed itself.
							MomentsAdapter.this.position = position;
							((ZhanLeMemontsActivity) activity).replyComment("", feeds.get(position).getId(), "");
						}
					});
					// A recorded false forces the link visible and true hides it; null or an
					// unrecorded row keeps the count-based choice from above.
					if(commentHidden.size() > index && commentHidden.get(index) != null){
						if(!commentHidden.get(index)){
							currentHolder.moreCommentView.setVisibility(View.VISIBLE);
						}else{
							currentHolder.moreCommentView.setVisibility(View.INVISIBLE);
						}
					}

					currentHolder.moreCommentView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// All comments replace the latest ones, and the link stays hidden for this row.
							MomentsAdapter.this.position = position;
							// Pads with null so set(index) is in range: an empty list and index 2
							// give [null, null, true].
							while (commentHidden.size() <= index) {
								commentHidden.add(null);
							}
							commentHidden.set(index, true);
							((ZhanLeMemontsActivity) activity).commentOn(feeds.get(position).getId());
						}
					});


					currentHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							MomentsAdapter.this.position = position;
							((ZhanLeMemontsActivity) activity).deleteFeed(feeds.get(position).getId());
						}
					});

				}
		}
	}

	@Override
	public int getItemViewType(int position) {
		if(position == 0){
			return 0;
		}else {
			return 1;
		}
	}

	@Override
	public int getItemCount() {
		// The header row comes before the feeds.
		return feeds.size() + 1;
	}

	/**
	 * 添加点赞数据
	 */
	public void addPraiseNames(List<String> list) {
		// Marks the feed liked so the next bind selects likeButton, and replaces its names; the
		// row is position + 1 because of the header.
		feeds.get(position).setIs_support("1");
		feeds.get(position).setSupport_name(list);
		notifyItemChanged(position + 1);
	}

	/**
	 * 添加评论数据
	 */
	public void setNewComments(List<TimeLineFeed.ListBean.NewCommentBean> newComment, boolean init) {
		// Replaces the feed's whole new_comment list, so the rebind shows it in commentList and
		// re-evaluates the more-comments link.
		feeds.get(position).setNew_comment(newComment);
		notifyItemChanged(position + 1);
	}

	/**
	 * 移除当前帖子
	 */
	public void removeCurrentFeed() {
		// Removing the commentHidden entry for row position + 1 shifts later entries up one,
		// matching the rows.
		feeds.remove(position);
		if (commentHidden.size() > position + 1) {
			commentHidden.remove(position + 1);
		}
		// Example: with 5 feeds and position 1, 4 feeds remain, row 2 is removed, and rows 2 to 4
		// (count 4 - 1 = 3) are rebound.
		notifyItemRemoved(position + 1);
		// The rows below moved up one: they are bound again with their new index.
		notifyItemRangeChanged(position + 1, feeds.size() - position);
	}

	/**
	 * Parse failures are reported to CrashReporter and give Date(0), the epoch, instead of
	 * throwing.
	 */
	private Date toDate(String str) {
		long result = 0;
		try {
			result = Long.parseLong(str);
		} catch (Exception e) {
			CrashReporter.getInstance().reportException(e);
		}
		return new Date(result);
	}


	/**
	 * Inner holder whose three annotated fields ButterKnife.bind fills from itemView; a missing
	 * view fails in this constructor.
	 */
	public class HeaderViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.moments_background)
		ImageView sdv_background;
		@BindView(R.id.head_icon)
		CircleImageView sdv_head_icon;
		@BindView(R.id.nickname)
		TextView tv_nickname;

		public HeaderViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

}
