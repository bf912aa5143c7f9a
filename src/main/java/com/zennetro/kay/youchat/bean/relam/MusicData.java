package com.zennetro.kay.youchat.bean.relam;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A downloaded song kept in the local music list. musicurl is the address it was downloaded
 * from, music_path the local file, and musicPlayTime orders the list (newest first).
 */
public class MusicData extends RealmObject {

    @PrimaryKey
    private long id;
    private String name;
    private String singer;
    private String musicurl;
    private String music_path;
    private String lyricurl;
    private String lyric_path;
    private long musicPlayTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getMusicurl() {
        return musicurl;
    }

    public void setMusicurl(String musicurl) {
        this.musicurl = musicurl;
    }

    public String getMusic_path() {
        return music_path;
    }

    public void setMusic_path(String music_path) {
        this.music_path = music_path;
    }

    public String getLyricurl() {
        return lyricurl;
    }

    public void setLyricurl(String lyricurl) {
        this.lyricurl = lyricurl;
    }

    public String getLyric_path() {
        return lyric_path;
    }

    public void setLyric_path(String lyric_path) {
        this.lyric_path = lyric_path;
    }

    public long getMusicPlayTime() {
        return musicPlayTime;
    }

    public void setMusicPlayTime(long musicPlayTime) {
        this.musicPlayTime = musicPlayTime;
    }
}
