/*
 * ListView adapter for a song list. Each row shows name, singer and number, plus one of three
 * states: a download button, download progress, or a play control. setData must run before the
 * list draws; it supplies the songs, the host activity and the songs already saved in Realm.
 * getView picks the row state from the saved list by matching URLs. It then overrides that state
 * from the downloader's status when MusicTagRegistry holds a task for the song. Finally it
 * attaches a play listener (MusicListAdapter$1) and a download listener (MusicListAdapter$2),
 * which work directly on the adapter's package-private fields.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.MusicBean;
import com.zennetro.kay.youchat.bean.relam.MusicData;
import com.zennetro.kay.youchat.common.FileManager;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.ui.music.presenter.MusicListPresenter;
import com.zennetro.kay.youchat.ui.music.presenter.MusicTagRegistry;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import com.liulishuo.filedownloader.FileDownloader;

public class MusicListAdapter extends BaseAdapter {


    /**
     * Set by MusicListAdapter_MembersInjector after construction; the listeners use it for Realm
     * transactions and queries.
     */
    @Inject
    RealmManager realmManager;
    /**
     * Receives the upload report once a song download completes.
     */
    @Inject
    MusicListPresenter presenter;
    Activity activity;
    List<MusicBean.MusicInfo> musicInfos;
    /**
     * Set by the play listener to the saved song last chosen.
     */
    MusicData musicData;
    /**
     * Target folders for song and lyric downloads, built once per adapter from FileManager's base
     * path.
     */
    String musicDir= FileManager.getInstance().getFileName()+ "/Zhanle/Music";
    String lyricDir= FileManager.getInstance().getFileName()+ "/Zhanle/Lyric";

    @Inject
    public MusicListAdapter() {
        super();
    }
    /**
     * Saved songs, matched to rows by URL. The completion callback replaces this list with a fresh
     * sorted query.
     */
    List<MusicData> selectedData;

    /**
     * The adapter keeps the lists it is given, so changes made to them later show on the next
     * redraw.
     */
    public void setData(List<MusicBean.MusicInfo> musicInfos, Activity activity, List<MusicData> selectedData) {
        this.selectedData=selectedData;
        this.musicInfos=musicInfos;
        this.activity=activity;


    }
    @Override
    public int getCount() {
        // musicInfos stays null until setData runs, so the list must not draw before then.
        return musicInfos.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the song; code that needs the song reads
        // musicInfos.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row inflates music_item and caches its views in a ViewHolder stored as the tag. A
        // recycled row reuses that holder, so every state below has to be set explicitly.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = View.inflate(activity, R.layout.music_item,null);
            holder.musicName = (TextView) convertView.findViewById(R.id.music_name);
            holder.musicPlayer = (TextView) convertView.findViewById(R.id.music_player);
            holder.playMusic = (TextView) convertView.findViewById(R.id.play_music);
            holder.musicNumber = (TextView) convertView.findViewById(R.id.tv_music_number);
            holder.downloadButton= (Button) convertView.findViewById(R.id.bt_download_music);
            holder.progressBar= (ProgressBar) convertView.findViewById(R.id.progress);
            holder.progressNumber= (FlikerProgressBar) convertView.findViewById(R.id.progress_number);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // With saved songs present, the loop shows the download button unless a saved URL equals
        // this song's file path; in that case it shows play and stops. For example, with saved [a,
        // b] and song b, the first pass sets download and the second sets play and breaks.
        if(selectedData.size()!=0) {
            for (int i = 0; i < selectedData.size(); i++) {
                if (selectedData.get(i).getMusicurl().equals(musicInfos.get(position).getFilepath())) {
                    holder.playMusic.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.progressNumber.setVisibility(View.GONE);
                    holder.downloadButton.setVisibility(View.GONE);
                    break;
                }else {
                    holder.playMusic.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.progressNumber.setVisibility(View.GONE);
                    holder.downloadButton.setVisibility(View.VISIBLE);
                }
            }
        }else{
            // With no saved songs at all, every row starts with its download button.
            holder.downloadButton.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.progressNumber.setVisibility(View.GONE);
            holder.playMusic.setVisibility(View.GONE);
        }
        // A registry entry means a download was started for this song while the app has been
        // running. Its downloader status then overrides the saved-list state chosen above.
        if (MusicTagRegistry.getTags().get(musicInfos.get(position).getFilepath()) != null) {
            int menuTag = (Integer) MusicTagRegistry.getTags().get(musicInfos.get(position).getFilepath());
            final byte status = FileDownloader.getImpl().getStatus(menuTag, musicInfos.get(position).getFilepath() + "/" + position + ".mp3");
            // Status 3 shows the running progress, -2 shows the bar at its last percent, and -3
            // shows the play control. Any other status keeps the state chosen above.
            switch (status) {
                case 3:
                    // Bytes so far over the total, in long arithmetic; for example, 1,500,000 of
                    // 6,000,000 gives 25.
                    int per=(int) (FileDownloader.getImpl().getSoFar(menuTag) * 100L / FileDownloader.getImpl().getTotal(menuTag));
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressNumber.setProgress(per);
                    holder.playMusic.setVisibility(View.GONE);
                    holder.progressNumber.setVisibility(View.VISIBLE);
                    holder.progressBar.setProgress(per);
                    holder.downloadButton.setVisibility(View.GONE);
                    break;
                case -2:
                    final long pausedTotal = FileDownloader.getImpl().getTotal(menuTag);
                    // A total of 0 or less shows 0 instead of dividing.
                    int progress = pausedTotal <= 0 ? 0 : (int) (FileDownloader.getImpl().getSoFar(menuTag) * 100L / pausedTotal);
                    holder.downloadButton.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.playMusic.setVisibility(View.GONE);
                    holder.progressNumber.setVisibility(View.VISIBLE);
                    holder.progressNumber.isRunning();
                    holder.progressNumber.setProgress(progress);
                    holder.progressNumber.startAnimation();
                    break;
                case -3:
                    holder.playMusic.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.progressNumber.setVisibility(View.GONE);
                    holder.downloadButton.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
        }

        Uri uri = Uri.fromFile(new File(musicInfos.get(position).getFilepath()));
        MediaPlayer mp = MediaPlayer.create(activity, uri);
        holder.musicName.setText(musicInfos.get(position).getName());
        holder.musicNumber.setVisibility(View.VISIBLE);
        holder.musicPlayer.setText(musicInfos.get(position).getSinger());
        // Recording the position lets download callbacks from an earlier bind see that this holder
        // now shows another song.
        holder.position = position;
        // Numbers are one-based, so position 0 shows "1.".
        holder.musicNumber.setText(position+1+".");
        // New listeners are made on every bind so that each one captures the current position and
        // holder.
        holder.playMusic.setOnClickListener(new MusicListAdapter$1(this, position));
        holder.downloadButton.setOnClickListener(new MusicListAdapter$2(this, position, holder));

        return convertView;
    }
    /**
     * Cached views of one row, kept in the row view's tag.
     */
    public static class ViewHolder {
        TextView musicName;
        TextView musicPlayer;
        TextView playMusic;
        TextView musicNumber;
        ProgressBar progressBar;
        Button downloadButton;
        FlikerProgressBar progressNumber;
        // The row this holder shows now; a download started from an earlier row checks it.
        int position;

        static {
            // Method bodies are registered natively by fixHelper.
            fixHelper.fixfunc(new int[]{6507, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public ViewHolder() {
        }

    }
}
