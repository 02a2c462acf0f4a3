/*
 * Gson model of a response whose "data" array becomes the list of news items.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;

/**
 * A page of news.
 */
public class NewsModel extends ERespond {
    @SerializedName("data")
    private List<NewsItem> newsItemList;

    /**
     * Returns null when the "data" key is missing.
     */
    public List<NewsItem> getNewsItemList() {
        return newsItemList;
    }
}
