/*
 * Shows one user's followed-accounts or followers list, chosen by the intent's data extra, in a
 * paged list view. Injection must run before initUIAndListener, which attaches this activity to
 * the presenter and requests page 1; the presenter answers through showList, showError and
 * updateFriendStatus. Load type 11 replaces the list and 13 appends a further page, and a page
 * shorter than 20 stops further loading. Follow toggles and results from the profile screen patch
 * the affected entry in place and refresh the adapter.
 */
package com.zennetro.kay.youchat.ui.concern.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.thirdplatform.crash.CrashReporter;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.concern.component.DaggerConcernComponent;
import com.zennetro.kay.youchat.ui.concern.presenter.ConcernPresenter;
import com.zennetro.kay.youchat.ui.other.view.OtherActivity;
import com.zennetro.kay.youchat.widget.XListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConcernActivity extends BaseActivity implements ConcernView, XListView.XListViewListener {
  @BindView(R.id.tv_empty_tip)
  TextView tv_empty_tip;
  @BindView(R.id.xlistview_concern)
  XListView xlistview_concern;

  @Inject
  ConcernPresenter presenter;

  /**
   * Toolbar views are looked up by hand in initViews, not bound by the view binder.
   */
  ImageView      toolbarBack;
  TextView       toolbarTitle;
  TextView       toolbarSave;
  ConcernAdapter adapter;
  String         type;
  Intent         detailIntent;
  /**
   * Row opened in the profile screen; onActivityResult patches the entry at this index.
   */
  private int          clickedPosition;
  private String       uid;
  /**
   * friendPosition and friendStatus are recorded before a follow request and applied by
   * updateFriendStatus when it succeeds; a second tap before the first reply overwrites them.
   */
  private int          friendPosition;
  private int          friendStatus;

  private final int firstPage = 1;
  List<OtherInfo> concernList = new ArrayList<>();
  /**
   * Next page number to request; showList sets it to 2 after a first load and raises it after each
   * full page.
   */
  private int     page        = firstPage;
  // 已经没有更多数据
  private boolean noMore      = false;

  @Override
  public int initContentView() {
    return R.layout.activity_concern;
  }

  @Override
  public void initInjector() {
    // Both setters must come before build, which throws if either is missing.
    DaggerConcernComponent.builder()
            .setAppComponent(getAppComponent())
            .setActivityModule(getActivityModule())
            .build()
            .inject(this);
  }

  @Override
  public void initUIAndListener() {
    ButterKnife.bind(this);
    presenter.attachView(this);
    initViews();
    // Load type 11 marks the first load, so showList clears the list and resets paging.
    loadData(firstPage, 11);
  }

  private void initViews() {
    xlistview_concern.setPullRefreshEnable(false);
    xlistview_concern.setPullLoadEnable(false);
    xlistview_concern.setAutoLoadEnable(true);
    xlistview_concern.setFooterDividersEnabled(false);
    xlistview_concern.setHeaderDividersEnabled(false);
    xlistview_concern.setRefreshTime(getTime());
    xlistview_concern.setXListViewListener(this);

    toolbarBack = (ImageView) findViewById(R.id.concern_toolbar)
        .findViewById(R.id.dialog_edit_back);
    toolbarTitle = (TextView) findViewById(R.id.concern_toolbar)
        .findViewById(R.id.dialog_edit_title);
    toolbarSave = (TextView) findViewById(R.id.concern_toolbar)
        .findViewById(R.id.dialog_edit_save);
    toolbarSave.setVisibility(View.INVISIBLE);
    Intent intent = getIntent();
    // 获取列表类型
    type = intent.getStringExtra("data");
    // 获取该列表属于哪个用户
    uid = intent.getStringExtra("uid");

    // A missing or unknown type leaves the toolbar title unset.
    if (type != null) {
      if (type.equals("concern")) {
        toolbarTitle.setText(getResources().getString(R.string.details_key_follow));
      }
      else if (type.equals("funs")) {
        toolbarTitle.setText(getResources().getString(R.string.details_key_funs));
      }
    }
    toolbarBack.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
  }

  /**
   * Maps the screen type to the server's list type, "1" for followed accounts and "2" for
   * followers, and sends the page as a decimal string; any other type sends no request.
   */
  private void loadData(int page, int loadType) {
    if (type.equals("concern")) {
      presenter.loadFollowers(this, uid, "1", "" + page, loadType);
    }
    else if (type.equals("funs")) {
      presenter.loadFollowers(this, uid, "2", "" + page, loadType);
    }
  }

  @Override
  public void onRefresh() {

  }

  @Override
  public void onLoadMore() {
    // noMore is set by showList once a page arrives with fewer than 20 items, so no further
    // requests go out.
    if (!noMore) {
      loadData(page, 13);
    }
  }

  @Override
  public void showList(List<OtherInfo> list, int loadType) {
    // The load-more footer is stopped before the null check, so it resets even when no list
    // arrives.
    xlistview_concern.stopLoadMore();
    if (list != null) {
      // 刚开始||更新数据才刷新
      if (loadType == 11) {
        concernList.clear();
        page = 2;
      }
      else if (loadType == 13 && list.size() >= 20) {
        // 翻页加载更多
        page++;
      }

      if (list.size() < 20) {
        noMore = true;
      }
      else {
        noMore = false;
      }

      concernList.addAll(list);
      // The empty tip wording depends on whether the list belongs to the signed-in user, compared
      // through the stored UserInfo; it is only chosen when the uid extra was given.
      if (uid != null && concernList.size() == 0) {
        if (type.equals("concern")) {
          // 关注列表
          if (uid.equals(presenter.getUserInfo().getUid())) {
            tv_empty_tip.setText(R.string.tip_empty_concern);
          }
          else {
            tv_empty_tip.setText(R.string.tip_no_concern);
          }
        }
        else if (type.equals("funs")) {
          // 粉丝列表
          if (uid.equals(presenter.getUserInfo().getUid())) {
            tv_empty_tip.setText(R.string.tip_empty_layer_funs);
          }
          else {
            tv_empty_tip.setText(R.string.tip_no_funs);
          }
        }
      }

      // The adapter is created on the first reply and holds concernList itself, so later replies
      // only need a change notification because the list is mutated in place.
      if (adapter == null) {
        adapter = new ConcernAdapter(this, concernList, type);
        xlistview_concern.setAdapter(adapter);
        adapter.setOnItemClickListener(new ConcernAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(View view, int position) {
            // The follow button toggles the follow state; the rest of the row opens the profile.
            if (view.getId() == R.id.ll_follow) {
              // A row whose friend value is 1 sends "0" to unfollow; any other value sends "1" to
              // follow.
              followPerson(position, concernList.get(position).getFriend() == 1 ? "0" : "1");
              return;
            }
            // 进入他人主界面
            detailIntent = new Intent(ConcernActivity.this, OtherActivity.class);
            detailIntent.putExtra("uid", concernList.get(position).getUid());
            // Request code 1 opens the profile. clickedPosition is set right after the call,
            // before any result can arrive.
            startActivityForResult(detailIntent, 1);
            clickedPosition = position;
          }
        });
      }
      else {
        adapter.notifyDataSetChanged();
      }
      if (concernList != null && concernList.size() > 0) {
        tv_empty_tip.setVisibility(View.GONE);
      }
      else {
        tv_empty_tip.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Looks up the target uid from the list entry and records the position and the parsed status for
   * updateFriendStatus. An empty or null uid sends nothing, but the values are still recorded.
   */
  public void followPerson(int position, String friendStatus) {
    String uid = concernList.get(position).getUid();
    this.friendPosition = position;
    this.friendStatus = Integer.parseInt(friendStatus);
    if (uid != null && !uid.equals("")) {
      presenter.followUser(this, uid, friendStatus);
    }
  }

  public boolean isSelf(String uid) {
    return presenter.getUserInfo().getUid().equals(uid);
  }

  @Override
  public void showError() {
    xlistview_concern.stopLoadMore();
    tv_empty_tip.setText(R.string.tip_obtain_list_error);
    tv_empty_tip.setVisibility(View.VISIBLE);
  }

  /**
   * 关注、取消关注成功后更新user的状态
   */
  @Override
  public void updateFriendStatus() {
    // Applies the status recorded by followPerson to the row at the recorded position.
    concernList.get(friendPosition).setFriend(friendStatus);
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * 更新该item设置属性后的状态
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Result code 1 with data carries the profile screen's "care" (friend) and "black" (blacklist)
    // values as strings. A missing extras bundle or a non-numeric value throws, and the catch
    // reports it.
    if (resultCode == 1 && data != null) {
      try {
        // Guards against the index falling outside the list, which may have changed while the
        // profile was open.
        if (concernList.size() > clickedPosition) {
          if (!TextUtils.isEmpty(data.getExtras().getString("care")))
            concernList.get(clickedPosition).setFriend(
                Integer.parseInt(data.getExtras().getString("care")));

          if (!TextUtils.isEmpty(data.getExtras().getString("black")))
            concernList.get(clickedPosition).setBlacklist(
                Integer.parseInt(data.getExtras().getString("black")));

          if (adapter != null) adapter.notifyDataSetChanged();
        }
      }
      catch (Exception e) {
        e.printStackTrace();
        CrashReporter.getInstance().reportException(e);
      }
    }
  }
}
