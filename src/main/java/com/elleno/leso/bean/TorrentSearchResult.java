/*
 * Carries one page of torrent results from a search source: the engine name, a status code and
 * message, the TorrentItem list, and paging data made of a last-page flag and the next page link.
 * Every field is set through its setter and returned as the same reference. Nothing here checks
 * that isLastPage and nextPageLink agree.
 */
package com.elleno.leso.bean;

import common.StringDecoder;

import java.util.List;

import m.ToStringHelper;

/**
 * 返回的实体
 */
public class TorrentSearchResult {
    private String engineName;
    private String msg;
    private int status;
    private boolean isLastPage;
    private String nextPageLink;
    private List<TorrentItem> torrentItemList;

    public String getEngineName() {
        return engineName;
    }

    public String getMsg() {
        return msg;
    }

    public String getNextPageLink() {
        return nextPageLink;
    }

    public int getStatus() {
        return status;
    }

    public List<TorrentItem> getTorrentItemList() {
        return torrentItemList;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setEngineName(String engineName) {
        this.engineName = engineName;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNextPageLink(String nextPageLink) {
        this.nextPageLink = nextPageLink;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTorrentItemList(List<TorrentItem> torrentItemList) {
        this.torrentItemList = torrentItemList;
    }

    @Override
    public String toString() {
        // Builds text from status, msg, isLastPage, nextPageLink and torrentItemList, then passes
        // engineName and the closing "'}" to ToStringHelper.concat. The list prints each
        // TorrentItem through its own toString.
        return ToStringHelper.concat(new StringBuilder(
                StringDecoder.decode("", "")
                        + status + StringDecoder.decode("", "")
                        + msg + '\'' +
                        StringDecoder.decode("", "")
                        + isLastPage + StringDecoder.decode("", "")
                        + nextPageLink + '\'' +
                        StringDecoder.decode("", "")
                        + torrentItemList + StringDecoder.decode("", ""))
                , engineName, "'}");
    }
}
