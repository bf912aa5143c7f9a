/*
 * BaseAdapter for the saved songs (MusicData), one row per entry showing name, singer and a play
 * view. getView reuses a recycled row through the MusicDataViewHolder kept in its tag. It attaches
 * a fresh MusicDataAdapter$1 for the row's position to the play view. setData must supply the list
 * and the hosting activity before the list is shown. dataManager is filled by
 * MusicDataAdapterMembersInjector after construction.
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
import android.widget.TextView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.relam.MusicData;
import com.zennetro.kay.youchat.common.FileManager;
import com.zennetro.kay.youchat.data.RealmManager;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class MusicDataAdapter extends BaseAdapter {
    @Inject
    RealmManager dataManager;
    List<MusicData> musicDataList;
    Activity activity;

    String musicDir = FileManager.getInstance().getFileName() + "/Zhanle/Music";
    String lyricDir = FileManager.getInstance().getFileName() + "/Zhanle/Lyric";

    @Inject
    public MusicDataAdapter() {}

    /**
     * Keeps the list itself, not a copy, so later changes to it show on the next getView. The
     * activity is also the Context used to inflate rows.
     */
    public void setData(List<MusicData> datas, Activity activity){
        this.musicDataList = datas;
        this.activity = activity;
    }


    @Override
    public int getCount() {
        return musicDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the MusicData; code that needs the song reads musicDataList.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    @Override
    public View getView(int position, View view, ViewGroup parent) {
        MusicDataViewHolder musicDataViewHolder;
        // A null view means a new row is inflated and its holder stored as the tag. Otherwise the
        // holder from the tag is reused and only its contents change.
        if (view == null){
            musicDataViewHolder = new MusicDataViewHolder();
            view = View.inflate(activity, R.layout.music_item, null);
            musicDataViewHolder.nameView = (TextView) view.findViewById(R.id.music_name);
            musicDataViewHolder.singerView = (TextView) view.findViewById(R.id.music_player);
            musicDataViewHolder.playView = (TextView) view.findViewById(R.id.play_music);
            view.setTag(musicDataViewHolder);
        }else {
            musicDataViewHolder = (MusicDataViewHolder) view.getTag();
        }

        // MediaPlayer.create returns null when the file cannot be opened and prepared, so release
        // runs only on a player that was created.
        MediaPlayer mMediaPlayer = MediaPlayer.create(activity, Uri.fromFile(new File(musicDataList.get(position).getMusic_path())));
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }

        musicDataViewHolder.nameView.setText(musicDataList.get(position).getName());
        musicDataViewHolder.singerView.setText(musicDataList.get(position).getSinger());
        musicDataViewHolder.playView.setVisibility(View.VISIBLE);

        // A new listener on each call gives a reused row's play view the current position.
        musicDataViewHolder.playView.setOnClickListener(new MusicDataAdapter$1(this, position));

        return view;
    }

    public static class MusicDataViewHolder{
        TextView nameView;
        TextView singerView;
        TextView playView;

        static {
            fixHelper.fixfunc(new int[]{8803, 1});
            // The SDK check is never true; it only references Exists0.
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
