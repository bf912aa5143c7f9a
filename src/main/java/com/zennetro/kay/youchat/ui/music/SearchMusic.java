/*
 * Activity with two swipeable pages, hot music and my music, from which the user picks a song to
 * return to the caller. initInjector builds the music component and injects the adapter and
 * presenter. initUIAndListener then binds views, attaches the presenter, and sets up the pager and
 * its tab listener. A chosen song comes back through returnMusicResult, called by the list adapter
 * or after the MusicPlayer screen returns; it puts the song and lyric paths on the intent and
 * finishes. onDestroy cancels presenter requests and pauses every download.
 */
package com.zennetro.kay.youchat.ui.music;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.relam.MusicData;
import com.zennetro.kay.youchat.injector.Supplier;
import com.zennetro.kay.youchat.thirdplatform.crash.CrashReporter;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.music.component.DaggerMusicComponent;
import com.zennetro.kay.youchat.ui.music.component.MusicComponent;
import com.zennetro.kay.youchat.ui.music.presenter.MusicListPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements Supplier so that callers holding the activity can obtain its MusicComponent through
 * get.
 */
public class SearchMusic extends BaseActivity implements Supplier,MusicActivityView {

    @BindView(R.id.vp_search_music)
    ViewPager viewPager;
    @BindView(R.id.tv_hotmusic)
    TextView tv_hotmusic;
    @BindView(R.id.tv_mymusic)
    TextView tv_mymusic;
    @BindView(R.id.ll_hot_underline)
    LinearLayout ll_hot_underline;
    @BindView(R.id.ll_my_underline)
    LinearLayout ll_my_underline;
    @BindView(R.id.iv_music_hot)
    ImageView iv_music_hot;
    @BindView(R.id.iv_music_my)
    ImageView iv_music_my;

    MusicPagerAdapter pagerAdapter;
    LayoutInflater inflater;
    ArrayList<Fragment> fragments;
    private MusicComponent musicComponent;
    @Inject
    MusicDataAdapter musicDataAdapter;
    @Inject
    MusicListPresenter presenter;
    /**
     * Starts empty; it is the list handed to musicDataAdapter.
     */
    private List<MusicData> musicDataList=new ArrayList<>();

    @Override
    public int initContentView() {
        return R.layout.activity_searchmusic_continar;
    }

    @Override
    public void initInjector() {

        // The component is built from the app component and this activity's module, and kept for
        // getMusicComponent.
        musicComponent= DaggerMusicComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(getActivityModule())
                .build();
        musicComponent.injectSearchMusic(this);
    }

    @Override
    public void initUIAndListener() {
        // Uses presenter and musicDataAdapter, so initInjector must have run first or these calls
        // meet null fields.
        setStatusBarTransparent(this);
        ButterKnife.bind(this);

        presenter.attachView(this);
        musicDataAdapter.setData(musicDataList,this);
        initPager();
        initPageListeners();
    }
    @Override
    protected void onResume() {
        super.onResume();
        pagerAdapter.notifyDataSetChanged();
    }

    private void initPager(){
        inflater= getLayoutInflater();
        fragments=new ArrayList<>();
        // Page order fixes the tab indexes: 0 is HotMusicFragment and 1 is MyMusicFragment. The
        // tab clicks, SearchMusic$1 and onActivityResult all depend on this order.
        Fragment f1=HotMusicFragment.newInstance();
        Fragment f2=MyMusicFragment.newInstance();
        fragments.add(f1);
        fragments.add(f2);
        pagerAdapter=new MusicPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }




    private void initPageListeners() {
        // true draws pages in reverse order while CustomPageTransformer scales and fades them.
        viewPager.setPageTransformer(true,new CustomPageTransformer());
        // SearchMusic$1 restyles both tabs whenever a page is selected, whether by swipe or by
        // setCurrentItem.
        viewPager.setOnPageChangeListener(new SearchMusic$1(this));
    }
    /**
     * Serves the fixed fragment list; FragmentPagerAdapter keeps fragments it has created in the
     * FragmentManager.
     */
    public class MusicPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
        ArrayList<Fragment> fragments;

        public MusicPagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments=fragments;
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }

    @OnClick(R.id.tv_mymusic)
    void clickmymusic(){
        // false jumps to the page without the smooth-scroll animation.
        viewPager.setCurrentItem(1,false);

    }
    @OnClick(R.id.tv_hotmusic)
    void clickhotmusic(){
        viewPager.setCurrentItem(0,false);
    }


    private void setStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        // The window draws system bar backgrounds and asks for a translucent status bar. Setting
        // system UI visibility to 0 clears any earlier visibility flags.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(0);
        ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        // The content root may not have a child yet; in that case no insets handling is set up.
        if (mChildView != null) {
            // SearchMusic$2 passes insets through and fitsSystemWindows is off, so the child gets
            // no top padding; requestApplyInsets makes both take effect now.
            ViewCompat.setOnApplyWindowInsetsListener(mChildView, new SearchMusic$2(this));
            ViewCompat.setFitsSystemWindows(mChildView, false);
            ViewCompat.requestApplyInsets(mChildView);
        }
    }
   public void returnMusicResult(String musicUrl,String lyricUrl){
        // Reuses the launching intent, so the caller also gets back whatever extras it sent along
        // with musicUrl and lyricUrl.
        Intent intent=getIntent();
       intent.putExtra("musicUrl",musicUrl);
       intent.putExtra("lyricUrl",lyricUrl);
       setResult(RESULT_OK,intent);
       finish();
   }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Runs after super.onDestroy. It stops presenter requests, pauses all FileDownloader tasks
        // in the app, including those started from the list, and releases the global monitor.
        presenter.cancelRequests();
        pagerAdapter.notifyDataSetChanged();
        com.liulishuo.filedownloader.FileDownloader.getImpl().pauseAll();
        com.liulishuo.filedownloader.FileDownloadMonitor.releaseGlobalMonitor();
    }
    @OnClick(R.id.iv_back_musicpage)
    void back(){
        finish();
    }

    @OnClick(R.id.iv_music_searchpage)
    void searchMusic(){
        // Request code 1111 identifies the MusicPlayer result in onActivityResult.
        startActivityForResult(new Intent(this, MusicPlayer.class), 1111);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // A musicplay extra of "key" forwards the returned song and lyric paths
                    // straight to this activity's caller. "other" refreshes the pager and shows
                    // the my-music page. Any other value, a cancelled result or a null intent is
                    // ignored.
                    if (requestCode == 1111 && data.getExtras() != null && data.getExtras().getString("musicplay") != null&&data.getExtras().getString("musicplay").equals("key")) {
                        returnMusicResult(data.getExtras().getString("musicUrl"),data.getExtras().getString("lyricUrl"));
                    }else if(requestCode == 1111 && data.getExtras() != null && data.getExtras().getString("musicplay") != null&&data.getExtras().getString("musicplay").equals("other")){
                        pagerAdapter.notifyDataSetChanged();
                        viewPager.setCurrentItem(1,false);
                    }
                }
            }
        }catch (Exception e){
            // Any exception while handling the result is reported instead of escaping the
            // callback.
            CrashReporter.getInstance().reportException(e);
        }
    }


    @Override
    public Object get() {
        // Returns null until initInjector has built the component.
        return getMusicComponent();
    }

    public MusicComponent getMusicComponent() {
        return musicComponent;
    }
}
