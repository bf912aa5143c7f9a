/*
 * Lists moments feeds and routes the actions taken on them. initInjector builds the Dagger
 * component and injects the presenter; initUIAndListener then binds views, attaches this activity
 * as the presenter's view, builds the adapter over the feeds list and requests the timeline. Row
 * clicks reach the public methods here, which forward to the presenter, and the MomentsView
 * methods update the adapter at the row it recorded. Replies go through a comment panel whose
 * target is stored in feedId and commentUserId, and picked photos pass on to EditMomentsActivity.
 */
package com.zennetro.kay.youchat.ui.moments.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.momoents.TimeLineFeed;
import com.zennetro.kay.youchat.common.DensityUtil;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.injector.Supplier;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.albums.view.AlbumsActivity;
import com.zennetro.kay.youchat.ui.editmoments.view.EditMomentsActivity;
import com.zennetro.kay.youchat.ui.moments.component.DaggerMomentsActivityComponent;
import com.zennetro.kay.youchat.ui.moments.component.MomentsActivityComponent;
import com.zennetro.kay.youchat.ui.moments.presenter.MomentsPresenter;
import com.zennetro.kay.youchat.widget.CenterDialog;
import com.zennetro.kay.youchat.widget.viewpager.FlyBanner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ZhanLeMemontsActivity extends BaseActivity implements Supplier, MomentsView {
	@BindView(R.id.id_recyclerview)
	RecyclerView mRecyclerView;
	@BindView(R.id.ll_root)
	LinearLayout ll_root;

	private MomentsActivityComponent component;
	@BindView(R.id.et_comment)
	EditText et_comment;
	@BindView(R.id.comment_btn_send)
	Button comment_btn_send;
	@BindView(R.id.comment_input_panel)
	RelativeLayout comment_input_panel;
	private String feedId;//要评论的朋友圈ID
	private String commentUserId;//评论回复用户的id

	private MomentsAdapter adapter;
	@Inject
	MomentsPresenter presenter;
	/**
	 * The same list object the adapter holds; showFeeds appends into it, so the adapter sees new
	 * feeds after a notify.
	 */
	private List<TimeLineFeed.ListBean> feeds = new ArrayList<>();

	public static class PreviewHolder {
		FlyBanner banner;
	}

	@Override
	public Object get() {
		return getComponent();
	}

	@Override
	public int initContentView() {
		return R.layout.activity_moments;
	}

	@Override
	public void initInjector() {
		// presenter stays null until inject runs, and initUIAndListener dereferences it at once.
		component = DaggerMomentsActivityComponent.builder()
				.appComponent(getAppComponent())
				.activityModule(getActivityModule())
				.build();
		component.inject(this);
	}

	public MomentsActivityComponent getComponent() {
		return component;
	}

	@Override
	public void initUIAndListener() {
		ButterKnife.bind(this);
		presenter.attachView(this);

		initRecyclerView();
		loadFeeds();

	}

	private void initRecyclerView() {
		// The user info is read once here; the adapter keeps that object for the header and the
		// delete-button check.
		adapter = new MomentsAdapter(this, feeds, presenter.getUserInfo());
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		mRecyclerView.setLayoutManager(linearLayoutManager);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setAdapter(adapter);
		//设置Item增加、移除动画
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());

		comment_btn_send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The panel closes and the keyboard hides before the text is checked, so an empty
				// send still dismisses the input; a non-empty text goes out with the feedId and
				// commentUserId from the last replyComment.
				comment_input_panel.setVisibility(View.GONE);
				hideKeyboard();
				if (et_comment != null) {
					if (et_comment.getText().toString().length() <= 0) {
						ToastUtil.showToast(ZhanLeMemontsActivity.this, "空");
					} else {
						presenter.publishMoment(feedId, commentUserId, et_comment.getText().toString());
					}
				}
			}
		});
	}

	private void loadFeeds() {
		presenter.loadTimeLine(this, "1");
	}

	@OnClick(R.id.moments_back)
	void back() {
		finish();
	}

	@OnClick(R.id.moments_photo)
	void getPhoto() {
		Intent intent = new Intent(this, AlbumsActivity.class);
		// Request code 0 is the one onActivityResult handles for the picked paths.
		intent.putExtra("intent_max_num", 9);
		startActivityForResult(intent, 0);
	}

	/**
	 * 点赞
	 */
	public void praiseFeed(String feedId) {
		presenter.supportFeed(feedId);
	}

	/**
	 * 切换评论输入
	 *
	 * @param commentUserId 评论发送到人的ID
	 */
	public void replyComment(String userName, String feedId, String commentUserId) {
		// Both are kept until the send button reads them; the comment icon passes an empty
		// commentUserId, and a name tapped in the comment list passes that user's id.
		this.feedId = feedId;
		this.commentUserId = commentUserId;
		showCommentInput(userName);
	}

	/**
	 * 删除朋友圈
	 */
	public void deleteFeed(String feedId) {
		// The row is not removed here; showEmptyView removes the feed at the adapter's recorded
		// position.
		presenter.loadAnchorStatus(feedId);
	}

	/**
	 * 执行评论指令
	 */
	public void commentOn(String feedId) {
		presenter.loadComments(feedId, "");
	}

	@Override
	protected void onDestroy() {
		presenter.detachView();
		super.onDestroy();
	}

	/**
	 * 显示朋友圈
	 */
	@Override
	public void showFeeds(List<TimeLineFeed.ListBean> feeds) {
		// Appends to the feeds already listed; since initRecyclerView sets the adapter, this
		// normally just notifies it.
		this.feeds.addAll(feeds);
		if (mRecyclerView.getAdapter() == null) {
			mRecyclerView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 显示点赞数据
	 */
	@Override
	public void showImages(List<String> supportName) {
		// The names refresh the feed at the adapter's recorded position and mark it liked.
		adapter.addPraiseNames(supportName);
	}

	/**
	 * 显示评论数据
	 */
	@Override
	public void showComments(List<TimeLineFeed.ListBean.NewCommentBean> newComments) {
		adapter.setNewComments(newComments, true);
	}

	/**
	 * 从列表删除朋友圈
	 */
	@Override
	public void showEmptyView() {
		// Despite its name, this removes the feed at the adapter's recorded position along with
		// its row.
		adapter.removeCurrentFeed();
	}

	/**
	 * 显示预览图
	 */
	public void showImagePreview(List<String> list) {
		// A new dialog is built on each call; tapping any page of the banner dismisses it.
		final CenterDialog dialog = new CenterDialog(this,
				R.layout.comment_preview_pager, R.style.dialog_tran, 0, true);
		PreviewHolder holder = new PreviewHolder();
		holder.banner = (FlyBanner) dialog.findViewById(R.id.preview_viewpager);
		holder.banner.setAutoPlayEnabled(false);
		holder.banner.setImagesUrl(list);
		holder.banner.setScaleType((ImageView.ScaleType.FIT_CENTER));
		holder.banner.setOnItemClickListener(new FlyBanner.OnBannerItemClickListener() {
			@Override
			public void onItemClick(int position) {
				if (dialog != null)
					dialog.dismiss();
			}
		});
		dialog.show();

	}

	/**
	 * True while the root is scrolled up for the keyboard, so the layout listener scrolls only
	 * once per keyboard opening.
	 */
	private boolean scrolled = false;//是否触发滚动
	private boolean inputListenerAdded = false;

	protected void showCommentInput(String replyName) {
		comment_input_panel.setVisibility(View.VISIBLE);

		showKeyboard(et_comment);
		// The global layout listener is added only on the first call and then stays in place.
		if (!inputListenerAdded) {
			keepInputVisible(ll_root, comment_input_panel);
			inputListenerAdded = true;
		}
		et_comment.clearComposingText();
		// An empty name means a comment on the feed itself, so the hint names no reply target.
		if (!"".equals(replyName)) {
			et_comment.setHint(" 回复:" + replyName);
		} else {
			et_comment.setHint(" 评论");
		}
	}

	private void hideKeyboard() {

		if (et_comment != null) {
			InputMethodManager imm = (InputMethodManager) et_comment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(et_comment.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	private void showKeyboard(EditText et) {
		if (et != null) {
			//设置可获得焦点
			et.setFocusable(true);
			et.setFocusableInTouchMode(true);
			//请求获得焦点
			et.requestFocus();
			//调用系统输入法
			InputMethodManager inputManager = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			// showSoftInput acts on the focused view, hence the focus steps above.
			inputManager.showSoftInput(et, 0);
		}
	}

	/**
	 * 软键盘弹出时滚动视图, 使输入框保持可见; 软键盘收起时复位并隐藏输入框
	 */
	protected void keepInputVisible(final View scrollView, final View inputPanel) {
		scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				Rect rect = new Rect();
				scrollView.getWindowVisibleDisplayFrame(rect);
				int screenHeight = scrollView.getRootView().getHeight();
				// Treats the keyboard as open when the hidden part below the visible frame exceeds
				// a third of the screen height: with a 1920 root, rect.bottom 1100 and
				// getScreenHeight 1920, 820 > 640.
				if (screenHeight - rect.bottom > DensityUtil.getScreenHeight(getActivity()) / 3) {
					int[] location = new int[2];
					inputPanel.getLocationInWindow(location);
					// How far the panel's bottom lies below the visible frame, less a dpToPx
					// margin: panel top 1700, height 120 and bottom 1100 give 720 minus the
					// margin.
					int scroll_height = (location[1] + inputPanel.getHeight() - rect.bottom)
							- DensityUtil.dpToPx(getActivity(), 5);
					if (!scrolled) {// 触发滚动
						scrollView.scrollTo(0, scroll_height);
						scrolled = true;
					}
				} else {
					// scrolled gates this branch too, so a layout pass with no keyboard and no
					// prior scroll leaves the panel as it is.
					if (scrolled) {
						scrollView.scrollTo(0, 0);
						scrolled = false;
						comment_input_panel.setVisibility(View.GONE);
					}
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK && null != data) {
			switch (requestCode) {
				case 0:// 相册返回图片
					ArrayList<String> pathList = (ArrayList<String>) data.getSerializableExtra("intent_selected_picture");
					if (pathList != null) {
						for (int i = 0; i < pathList.size(); i++) {
							LogUtil.logDebug("path" + i + ": " + pathList.get(i));
						}
						Intent intent = new Intent(getActivity(), EditMomentsActivity.class);
						intent.putStringArrayListExtra("intent_selected_picture", pathList);
						// Request code 1 has no case in the switch, so the edit screen's result is
						// ignored.
						startActivityForResult(intent, 1);
					}
					break;
			}
		}

	}

}
