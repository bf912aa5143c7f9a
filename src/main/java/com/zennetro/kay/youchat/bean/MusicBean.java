package com.zennetro.kay.youchat.bean;

import java.util.List;

/**
 * Answer of the music lists and the music search.
 */
public class MusicBean {

    private int status;
    private List<MusicInfo> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<MusicInfo> getList() {
        return list;
    }

    public void setList(List<MusicInfo> list) {
        this.list = list;
    }

    /**
     * A song: filepath is the address of the song file, lyric that of its lyrics.
     */
    public static class MusicInfo {

        private String name;
        private String singer;
        private String filepath;
        private String lyric;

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

        public String getFilepath() {
            return filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }

        public String getLyric() {
            return lyric;
        }

        public void setLyric(String lyric) {
            this.lyric = lyric;
        }
    }
}
