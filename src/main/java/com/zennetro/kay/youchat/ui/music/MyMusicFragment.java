/*
 * Lists locally saved music in a ListView. initVariables injects the adapter, the Realm manager
 * and the presenter through the MusicComponent. initView takes the presenter's cached MusicData
 * list and, if that list is not null, passes it to the adapter and attaches the adapter. After
 * that the fragment never reloads the list; it only calls notifyDataSetChanged on resume and
 * whenever it becomes visible. onDestroy asks the presenter to cancel its requests.
 */
package com.zennetro.kay.youchat.ui.music;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.relam.MusicData;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.music.component.MusicComponent;
import com.zennetro.kay.youchat.ui.music.presenter.MusicListPresenter;
import com.zennetro.kay.youchat.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyMusicFragment extends BaseFragment {

    @Inject
    MusicDataAdapter localMusicAdapter;
    private List<MusicData> musicList = new ArrayList<>();
    @BindView(R.id.rl_music_recyclerview)
    ListView recyclerView;
    @Inject
    RealmManager dataManager;
    @Inject
    MusicListPresenter musicDataSource;

    @Override
    public void initVariables() {
        getComponent(MusicComponent.class).injectMyMusicFragment(this);
    }

    public static MyMusicFragment newInstance() {
        Bundle args = new Bundle();
        MyMusicFragment fragment = new MyMusicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_music;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtil.logDebug("letgo","MyMusicFragment-->onResume");
        // Refreshes the list so changes to the adapter's data, such as new downloads, appear when
        // the screen returns.
        localMusicAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView(View root) {
        // Runs once the view exists, which needs recyclerView to be bound.
        loadLocalMusic();
    }

    private void loadLocalMusic() {
        List<MusicData> musicDatas = musicDataSource.getCachedMusicList();
        // With a null cache no adapter is attached, and the list stays empty until the view is
        // created again.
        if (musicDatas != null) {
            localMusicAdapter.setData(musicDatas, getActivity());
            recyclerView.setAdapter(localMusicAdapter);
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void lazyLoad(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            LogUtil.logDebug("letgo",isVisibleToUser+"MyMusicFragment-->setUserVisibleHint");
            // Tab switches in a pager report visibility here rather than through onResume, so the
            // refresh is repeated.
            localMusicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's pending work when the fragment is destroyed.
        musicDataSource.cancelRequests();
    }

}
