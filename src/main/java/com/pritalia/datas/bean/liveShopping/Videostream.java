/*
 * Holds one live-shopping stream as data with two mutable fields: status, which setStatus can
 * overwrite, and the picture-in-picture flag, which starts false and is set through
 * setPIPDisplayed. The start and end times are kept as strings and are not parsed here.
 */
package com.pritalia.datas.bean.liveShopping;

import java.io.Serializable;
import java.util.List;

/**
 * A live-shopping stream: name, times (UTC "yyyy-MM-dd'T'HH:mm:ss'Z'"), the video player's channel and playlist,
 * retailers and categories. pipDisplayed is kept by the app once the picture-in-picture was shown.
 */
public class Videostream implements Serializable {
    private String id;
    private String name;
    private String status;
    private String startsAt;
    private String finishesAt;
    private String channelId;
    private String playlistId;
    private List<Retailer> retailers;
    /**
     * The array holds boxed Integer values, so an entry can be null. The getter returns the array
     * itself, so changes to it change this stream.
     */
    private Integer[] categoryIds;
    private boolean pipDisplayed;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public String getFinishesAt() {
        return finishesAt;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public List<Retailer> getRetailers() {
        return retailers;
    }

    public Integer[] getCategoryIds() {
        return categoryIds;
    }

    public boolean isPIPDisplayed() {
        return pipDisplayed;
    }

    public void setPIPDisplayed(boolean pipDisplayed) {
        this.pipDisplayed = pipDisplayed;
    }
}
