/*
 * Plain bean for one film or show entry in a search result: title, cover, actors, years, synopsis
 * and a detail link. All of them are kept as raw strings, with no parsing or validation.
 */
package com.elleno.leso.bean;

/**
 * 视频详情
 */
public class VideoItem {
    private String title;
    private String cover;
    private String actors;
    /**
     * Kept as text, so ranges or non-numeric values pass through unchanged.
     */
    private String years;
    private String synopsis;
    private String detailLink;

    public String getActors() {
        return actors;
    }

    public String getCover() {
        return cover;
    }

    public String getDetailLink() {
        return detailLink;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getTitle() {
        return title;
    }

    public String getYears() {
        return years;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDetailLink(String detailLink) {
        this.detailLink = detailLink;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYears(String years) {
        this.years = years;
    }
}
