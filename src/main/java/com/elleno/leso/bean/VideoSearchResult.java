/*
 * Holds one page of video search results: the VideoItem list plus paging state, made of the
 * current page number, a last-page flag and the next page link. Values are stored as given; page
 * stays 0 and isLastPage false until set.
 */
package com.elleno.leso.bean;

import java.util.List;

/**
 * 影视搜索返回结果
 */
public class VideoSearchResult {
    /**
     * 是否最后一页
     */
    private boolean isLastPage;
    /**
     * 下一页链接
     */
    private String nextPageLink;
    /**
     * 当前页
     */
    private int page;
    /**
     * 视频列表
     */
    private List<VideoItem> videoItemList;

    public String getNextPageLink() {
        return nextPageLink;
    }

    public int getPage() {
        return page;
    }

    public List<VideoItem> getVideoItemList() {
        return videoItemList;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setNextPageLink(String nextPageLink) {
        this.nextPageLink = nextPageLink;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setVideoItemList(List<VideoItem> videoItemList) {
        this.videoItemList = videoItemList;
    }
}
