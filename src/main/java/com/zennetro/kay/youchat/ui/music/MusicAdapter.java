/*
 * RecyclerView adapter for search results (musicInfos), with each row checked against the saved
 * songs (musicDataList). A row ends in one of three states: download button, progress bars, or
 * playing icon. bindMusicViewHolder picks the state from the saved list first. When
 * MusicTagRegistry holds a download id for the row's URL, FileDownloader's status for that id then
 * decides. Each bind attaches fresh MusicAdapter$1 and MusicAdapter$2 listeners that carry the
 * position. setData must be called before the list is shown.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.liulishuo.filedownloader.FileDownloader;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.MusicBean;
import com.zennetro.kay.youchat.bean.relam.MusicData;
import com.zennetro.kay.youchat.common.FileManager;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.ui.music.presenter.MusicDetailPresenter;
import com.zennetro.kay.youchat.ui.music.presenter.MusicTagRegistry;

import java.util.List;

import javax.inject.Inject;

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MusicListViewHolder>{
    /**
     * Set by MusicAdapterMembersInjector after the constructor runs, so both injected fields are
     * still null inside the constructor.
     */
    @Inject
    RealmManager dataManager;
    @Inject
    MusicDetailPresenter musicPresenter;

    /**
     * Saved songs; MusicAdapter$1$1.completed refills this same list after each finished download.
     */
    List<MusicData> musicDataList;
    List<MusicBean.MusicInfo> musicInfos;

    MusicPlayer player;
    /**
     * Set by MusicAdapter$2 to the saved song chosen for playback.
     */
    MusicData selectedData;

    /**
     * Songs and lyrics go under the FileManager base path. MusicAdapter$1 and MusicAdapter$1$1
     * build their file paths from these two fields.
     */
    String musicDir = FileManager.getInstance().getFileName() + "/Zhanle/Music";
    String lyricDir = FileManager.getInstance().getFileName() + "/Zhanle/Lyric";

    @Inject
    public MusicAdapter() {

    }

    /**
     * Keeps the given lists themselves, not copies, so changes made to them elsewhere show on the
     * next bind. getItemCount and binding dereference musicInfos, so this must run first.
     */
    public void setData(List<MusicBean.MusicInfo> datas, MusicPlayer player, List<MusicData> musicDataList){
        this.player = player;
        this.musicInfos = datas;
        this.musicDataList = musicDataList;
    }
    /**
     * Empties the result rows (the list given to setData) and redraws.
     */
    public void clearData() {
        musicInfos.clear();
        notifyDataSetChanged();
    }

    @Override
    public MusicListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MusicListViewHolder holder, int position) {
        bindMusicViewHolder(holder, position);
    }
    public MusicListViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.music_search_item, parent, false);
        return new MusicListViewHolder(view);
    }
    public void bindMusicViewHolder(final MusicListViewHolder holder, final int position) {
        holder.titleView.setText(musicInfos.get(position).getName());
        holder.singerView.setText(musicInfos.get(position).getSinger());

        // For each saved entry, a mismatch shows the download button and a match shows the playing
        // icon and stops the loop, so the row ends saved only if some entry matches. Example: with
        // saved [A, B] and row B, A sets the button, then B sets the icon and breaks.
        if (musicDataList.size() != 0){
            for (int i=0; i<musicDataList.size();i++){
                if (musicDataList.get(i).getMusicurl().equals(musicInfos.get(position).getFilepath())){
                    holder.playingIcon.setVisibility(View.VISIBLE);
                    holder.loadingBar.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.downloadButton.setVisibility(View.GONE);
                    break;
                }else {
                    holder.playingIcon.setVisibility(View.GONE);
                    holder.loadingBar.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.downloadButton.setVisibility(View.VISIBLE);
                }
            }
        }else {
            holder.downloadButton.setVisibility(View.VISIBLE);
            holder.loadingBar.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.playingIcon.setVisibility(View.GONE);
        }

        // A registered download overrides the saved-list state. Statuses with no case below, such
        // as pending or error, keep that state.
        if (MusicTagRegistry.getTags().get(musicInfos.get(position).getFilepath()) != null){
            int downloadId = (Integer) MusicTagRegistry.getTags().get(musicInfos.get(position).getFilepath());

            final int fileSize = FileDownloader.getImpl().getStatus(downloadId, musicInfos.get(position).getFilepath()+"/"+position+".mp3");
            switch (fileSize){
                case -2://暂停
                    // A total of 0 or less (size not yet known) shows 0%. For example, 300 KB of
                    // 1200 KB gives 25.
                    final long pausedTotal = FileDownloader.getImpl().getTotal(downloadId);
                    final int loadingStatus = pausedTotal <= 0 ? 0 : (int) (FileDownloader.getImpl().getSoFar(downloadId)
                            *100/pausedTotal);
                    holder.downloadButton.setVisibility(View.GONE);
                    holder.loadingBar.setVisibility(View.VISIBLE);
                    holder.playingIcon.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.VISIBLE);

                    holder.progressBar.isRunning();
                    holder.progressBar.setProgress(loadingStatus);
                    holder.progressBar.startAnimation();
                    break;
                case -3://文件已经下载完成
                    holder.playingIcon.setVisibility(View.VISIBLE);
                    holder.loadingBar.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.downloadButton.setVisibility(View.GONE);
                    break;
                case 3://正在下载
                    final int loadP = (int) (FileDownloader.getImpl().getSoFar(downloadId)
                            *100/FileDownloader.getImpl().getTotal(downloadId));
                        holder.loadingBar.setVisibility(View.VISIBLE);
                        holder.progressBar.setProgress(loadP);

                    holder.playingIcon.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.loadingBar.setProgress(loadP);
                    holder.downloadButton.setVisibility(View.GONE);
                    break;
            }
        }

        // New listeners on each bind give a reused holder's download button and playing icon the
        // current position and holder.
        holder.downloadButton.setOnClickListener(new MusicAdapter$1(this, position, holder));

        holder.playingIcon.setOnClickListener(new MusicAdapter$2(this, position));
    }

    @Override
    public int getItemCount() {
        // Counts search rows only; saved songs are not rows here.
        return musicInfos.size();
    }

    /**
     * Caches the six row views, each looked up once when the holder is created.
     */
    public static class MusicListViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView singerView;
        Button downloadButton;
        FlikerProgressBar progressBar;
        ProgressBar loadingBar;
        TextView playingIcon;

        static {
            fixHelper.fixfunc(new int[]{10779, 10780, 10781});
            // The SDK check is never true; it only references Exists0.
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public MusicListViewHolder(View itemView) {
            super(itemView);
            initViews();
        }

        /**
         * The casts must match the view types in R.layout.music_search_item, or construction
         * throws ClassCastException.
         */
        private void initViews() {
            playingIcon = (TextView) findView(R.id.music_item_view_playing_icon);
            titleView = (TextView) findView(R.id.music_name);
            singerView = (TextView) findView(R.id.music_player);
            downloadButton = (Button) findView(R.id.download);
            progressBar = (FlikerProgressBar) findView(R.id.progress);
            loadingBar = (ProgressBar) findView(R.id.bar);
        }

        private View findView(int id) {
            return itemView.findViewById(id);
        }
    }
}
