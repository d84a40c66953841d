package com.pritalia.datas.bean.liveShopping;

/**
 * A page of live-shopping streams.
 */
public class VideostreamResponse {
    private Videostream[] data;

    /**
     * Returns the array itself, or null when the answer had no data.
     */
    public Videostream[] getData() {
        return data;
    }
}
