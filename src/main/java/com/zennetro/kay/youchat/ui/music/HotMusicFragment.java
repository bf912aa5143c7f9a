/*
 * Shows a hot-music playlist in a ListView. initVariables injects the adapter and presenter
 * through the MusicComponent. initListeners asks the presenter for a playlist with the string
 * "20". The presenter answers through onMusicListsChanged, which gives the adapter the track
 * infos, the hosting activity and the MusicData rows, and then sets that adapter on the list.
 * newInstance attaches an empty arguments bundle.
 */
package com.zennetro.kay.youchat.ui.music;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.MusicBean;
import com.zennetro.kay.youchat.bean.relam.MusicData;
import com.zennetro.kay.youchat.ui.BaseFragment;
import com.zennetro.kay.youchat.ui.music.component.MusicComponent;
import com.zennetro.kay.youchat.ui.music.presenter.MusicListPresenter;
import com.zennetro.kay.youchat.common.LogUtil;

import java.util.List;

import javax.inject.Inject;

public class HotMusicFragment extends BaseFragment implements MusicCallbacks.OnMusicListsListener {

    @Inject
    MusicListAdapter hotMusicAdapter;
    @Inject
    MusicListPresenter musicDataSource;
    @BindView(R.id.rl_music_recyclerview)
    ListView listView;

    @Override
    public void initVariables() {
        // Until this runs, the @Inject fields are null, and initListeners depends on
        // musicDataSource.
        getComponent(MusicComponent.class).injectHotMusicFragment(this);
    }

    public static HotMusicFragment newInstance() {
        Bundle args = new Bundle();
        HotMusicFragment fragment = new HotMusicFragment();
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
    public void initView(View root) {
    }

    @Override
    public void initListeners() {
        // The count is passed as the string "20"; this fragment passes itself as the listener for
        // the result.
        musicDataSource.loadPlaylist(this, "20");
    }

    @Override
    protected void lazyLoad(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onMusicListsChanged(List<MusicBean.MusicInfo> musicInfos, List<MusicData> musicDataList) {
        // Each callback refills the same adapter and sets it on the list again, so listView must
        // already be bound when the result arrives.
        hotMusicAdapter.setData(musicInfos, getActivity(),musicDataList);
        listView.setAdapter(hotMusicAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible only logs here; no data is reloaded.
        if(isVisibleToUser){
            LogUtil.logDebug("letgo",isVisibleToUser+"HotMusicFragment-->setUserVisibleHint");
        }
    }
}
