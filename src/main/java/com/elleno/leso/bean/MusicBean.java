/*
 * Gson target of the music search: a list of songs, each with a name, alias, artist and cover URL;
 * missing keys leave null.
 */
package com.elleno.leso.bean;

import java.util.List;

public class MusicBean {
    /**
     * Null when the answer has no songs key; MusicFragment treats that the same as a failed
     * request.
     */
    private List<Song> songs;

    public List<Song> getSongs() {
        return songs;
    }

    public static class Song {
        private String name;
        private String alias;
        private String artist;
        private String cover;

        public String getName() {
            return name;
        }

        public String getAlias() {
            return alias;
        }

        public String getArtist() {
            return artist;
        }

        public String getCover() {
            return cover;
        }
    }
}
