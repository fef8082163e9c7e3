/*
 * Plain data holder pairing a search keyword with a list of magnet link strings; both are stored
 * and returned as given, with no copying or validation.
 */
package com.elleno.leso.bean;

import java.util.List;

/**
 * 种子多个磁链实体
 */
public class TorrentMagnetLinkBeans {
    private List<String> magnetLinks;
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public List<String> getMagnetLinks() {
        return magnetLinks;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMagnetLinks(List<String> magnetLinks) {
        this.magnetLinks = magnetLinks;
    }
}
