/*
 * Click listener for a row's download button. It switches the row from the button to both progress
 * bars and starts the lyric download if the row has one. It then starts the song download with a
 * MusicAdapter$1$1 listener and records the download id in MusicTagRegistry under the song URL.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.text.TextUtils;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zennetro.kay.youchat.bean.MusicBean;
import com.zennetro.kay.youchat.ui.music.presenter.MusicTagRegistry;

class MusicAdapter$1 implements View.OnClickListener {
    int position;
    MusicAdapter.MusicListViewHolder holder;
    MusicAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{4887, 4888});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MusicAdapter$1(MusicAdapter adapter, int position, MusicAdapter.MusicListViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        MusicBean.MusicInfo info = adapter.musicInfos.get(position);
        holder.downloadButton.setVisibility(View.GONE);
        holder.playingIcon.setVisibility(View.GONE);
        holder.loadingBar.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.VISIBLE);
        // Both bars start from 0 so a reused holder does not show the previous song's progress.
        holder.loadingBar.setProgress(0);
        holder.progressBar.setProgress(0);
        // The lyric file is fetched beside the song; MusicAdapter$1$1 follows the song itself and
        // records it once it is complete.
        if (!TextUtils.isEmpty(info.getLyric())) {
            FileDownloader.getImpl().create(info.getLyric())
                    .setPath(adapter.lyricDir + "/" + info.getName() + ".lrc")
                    .setListener(new FileDownloadSampleListener())
                    .start();
        }
        // The song goes to musicDir + "/" + name + ".mp3", for example musicDir/Song.mp3. start()
        // returns the download id that bindMusicViewHolder later uses to query status when the row
        // is rebound.
        int downloadId = FileDownloader.getImpl().create(info.getFilepath())
                .setPath(adapter.musicDir + "/" + info.getName() + ".mp3")
                .setListener(new MusicAdapter$1$1(this))
                .start();
        MusicTagRegistry.getTags().put(info.getFilepath(), downloadId);
    }
}
