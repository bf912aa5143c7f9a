/*
 * Music search screen: typed keywords go to MusicDetailPresenter, and the results appear in a
 * RecyclerView alongside the locally saved MusicData rows. initUIAndListener binds the views,
 * attaches this view to the presenter, creates both lists, and only then installs the adapter and
 * the search listeners, so the lists exist before any listener can search. The listener classes $2
 * to $4 call searchMusic and hideInputMethod and read the package-visible fields. The presenter
 * reports back through onMusicListChanged, which refills the shared lists in place. Leaving goes
 * through closePage.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.MusicBean;
import com.zennetro.kay.youchat.bean.relam.MusicData;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.music.presenter.MusicDetailPresenter;

import java.util.List;

import javax.inject.Inject;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import butterknife.ButterKnife;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.ui.music.component.DaggerMusicPlayerComponent;
import java.util.ArrayList;

/**
 * 音乐搜索界面
 */
public class MusicPlayer extends BaseActivity implements MusicSearchView {

    @Inject
    MusicDetailPresenter musicSearchPresenter;
    @BindView(R.id.et_search_music)
    EditText search_music;
    @BindView(R.id.recycleview_music)
    RecyclerView recyclerView;
    @Inject
    MusicAdapter searchAdapter;
    @Inject
    RealmManager dataManager;
    @BindView(R.id.iv_close)
    ImageView iv_cancle;
    @BindView(R.id.tv_empty_tip)
    TextView tv_empty_tip;
    /**
     * Shared with the focus listener; it stays null until initSearch sets it.
     */
    Boolean hintShowing;
    /**
     * The adapter receives this same instance in initRecyclerView, so it is only ever cleared and
     * refilled, never replaced.
     */
    List<MusicBean.MusicInfo> searchResults;
    /**
     * Also held by the adapter; the copy into a new ArrayList means later clear and addAll calls
     * leave the query result untouched.
     */
    List<MusicData> localMusicList;

    static {
        fixHelper.fixfunc(new int[]{1880, 1881, 1882, 1883, 1884, 1885, 1886, 1887, 1888, 1889, 1890, 1891, 1892, 1893,
                1894});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public void initInjector() {
        // Every @Inject field stays null until this builds the component and injects it.
        DaggerMusicPlayerComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_music_player;
    }

    @Override
    public void initUIAndListener() {
        // Must run first, because every later step touches a bound view.
        ButterKnife.bind(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new MusicPlayer$1(this));
        // Attached before any search can start, so results always have a view to return to.
        musicSearchPresenter.attachView(this);
        searchResults = new ArrayList<>();
        localMusicList = new ArrayList<>(dataManager.findAllSorted(MusicData.class, "musicPlayTime", false));
        // The adapter is installed before the listeners, so the first search result already has an
        // adapter to notify.
        initRecyclerView();
        initSearch();
    }

    private void initSearch() {
        // The field starts empty with no hint text in it.
        hintShowing = false;
        search_music.setOnEditorActionListener(new MusicPlayer$2(this));
        search_music.setOnFocusChangeListener(new MusicPlayer$3(this));
        search_music.addTextChangedListener(new MusicPlayer$4(this));
    }

    @OnClick(R.id.iv_close)
    void close() {
        // Emptying the field lets the text watcher clear the results and hide this button.
        search_music.setText("");
    }

    @OnClick(R.id.iv_back)
    void closePage() {
        // Back to SearchMusic, which refreshes and shows the my-music tab for "other".
        hideInputMethod();
        Intent intent = new Intent();
        intent.putExtra("musicplay", "other");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 设置RecyclerView
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter.setData(searchResults, this, localMusicList);
        recyclerView.setAdapter(searchAdapter);
    }

    public void searchMusic(String keyword) {
        tv_empty_tip.setVisibility(View.GONE);
        // The tip is hidden during a search; onMusicListChanged shows it again if no results come
        // back.
        musicSearchPresenter.loadMusicDetail(keyword);
    }

    public void searchMusicByType(String keyword, String type) {
        // The type is only logged; the search uses the keyword alone.
        LogUtil.logDebug("searchMusicByType: " + type);
        searchMusic(keyword);
    }

    @Override
    public void onMusicListChanged(List<MusicBean.MusicInfo> list) {
        searchResults.clear();
        // A null list leaves the results empty, which makes the tip below visible.
        if (list != null) {
            searchResults.addAll(list);
        }
        // Downloads finished since the last search count as saved rows.
        localMusicList.clear();
        localMusicList.addAll(dataManager.findAllSorted(MusicData.class, "musicPlayTime", false));
        // A full refresh is needed because both lists were changed in place.
        searchAdapter.notifyDataSetChanged();
        tv_empty_tip.setVisibility(searchResults.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the presenter to cancel its requests once the activity is destroyed.
        musicSearchPresenter.cancelRequests();
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard(Activity context) {
        View focused = context.getCurrentFocus();
        // With no focused view there is no window token, and nothing is hidden.
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏输入法
     */
    final void hideInputMethod() {
        hideKeyboard(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through closePage, so it returns the same result as the on-screen back
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
