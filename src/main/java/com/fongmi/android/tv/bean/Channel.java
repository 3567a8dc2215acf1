/*
 * Bean for one live channel read from JSON, whose getters turn missing strings and collections
 * into empty ones so callers never see null. The first url is the one played, and result() wraps
 * it with the header map into a Result.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A live channel: its name, its urls, logo, EPG id and the programmes attached to it. */
public class Channel {

    @SerializedName("name")
    private String name;
    @SerializedName("urls")
    private List<String> urls;
    @SerializedName("logo")
    private String logo;
    @SerializedName("tvgId")
    private String tvgId;
    @SerializedName("header")
    private Map<String, String> header;
    /**
     * Transient, so Gson skips it and it is only ever set through setDataList.
     */
    private transient List dataList;

    public static Channel create(String name) {
        Channel channel = new Channel();
        channel.name = name;
        return channel;
    }

    public void setTvgId(String tvgId) {
        this.tvgId = tvgId;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public List<String> getUrls() {
        // Created once and stored, so items added to the returned list stay on the channel.
        if (urls == null) urls = new ArrayList<>();
        return urls;
    }

    public String getUrl() {
        return getUrls().isEmpty() ? "" : getUrls().get(0);
    }

    public String getLogo() {
        return TextUtils.isEmpty(logo) ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /** The EPG id; a channel without one is matched by its name. */
    public String getTvgId() {
        // Example: name "News" with tvgId "" gives "News"; with tvgId "n1" it gives "n1".
        return TextUtils.isEmpty(tvgId) ? getName() : tvgId;
    }

    public Map<String, String> getHeader() {
        if (header == null) header = new HashMap<>();
        return header;
    }

    public List getDataList() {
        // Unlike getUrls, an unset list gives a new empty list on each call, so adding to it does
        // not change the channel.
        return dataList == null ? new ArrayList() : dataList;
    }

    public void setDataList(List dataList) {
        this.dataList = dataList;
    }

    /** The url to play, with the channel's headers. */
    public Result result() {
        Result result = Result.empty();
        result.setUrl(getUrl());
        result.setHeader(getHeader());
        return result;
    }
}
