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

/**
 * 音乐搜索界面
 */
public class MusicPlayer extends BaseActivity implements MusicSearchView {

    /**
     * The listener classes read and write these fields directly, so they must stay
     * package-private.
     */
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
     * Boxed and null until the focus listener first loses focus. Gaining focus unboxes it, so it
     * must be set by then.
     */
    Boolean hintShowing;
    /**
     * The focus and text listeners clear this list when the field is emptied or the hint is
     * removed.
     */
    List<MusicBean.MusicInfo> searchResults;
    List<MusicData> localMusicList;

    static {
        fixHelper.fixfunc(new int[]{1880, 1881, 1882, 1883, 1884, 1885, 1886, 1887, 1888, 1889, 1890, 1891, 1892, 1893,
                1894});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public native void initInjector();

    @Override
    public native int initContentView();

    @Override
    public native void initUIAndListener();

    private native void initSearch();

    @OnClick(R.id.iv_close)
    native void close();

    @OnClick(R.id.iv_back)
    native void closePage();

    /**
     * 设置RecyclerView
     */
    private native void initRecyclerView();

    /**
     * Receives trimmed text on every text change, and untrimmed text when the search key is
     * pressed.
     */
    public native void searchMusic(String keyword);

    public native void searchMusicByType(String keyword, String type);

    @Override
    public native void onMusicListChanged(List<MusicBean.MusicInfo> list);

    @Override
    protected native void onDestroy();

    /**
     * 隐藏软键盘
     */
    private native void hideKeyboard(Activity context);

    /**
     * 隐藏输入法
     */
    final native void hideInputMethod();

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);
}
