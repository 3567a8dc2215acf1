/*
 * Gson reads search hits into this type and create builds them in code; an entry may hold its own
 * files, which makes a tree. toSub turns a chosen hit into a Sub that keeps its url and name and
 * has only the forced flag set.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** One hit of the subtitle search: its name and url; a remote one is downloaded before use. */
public class SubtitleSearchItem {

    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;
    @SerializedName("remote")
    private boolean remote;
    /**
     * Nested entries; null when the hit has none, which getFiles turns into an empty list.
     */
    @SerializedName("files")
    private List<SubtitleSearchItem> files;

    public static SubtitleSearchItem create(String name, String url, boolean remote, List<SubtitleSearchItem> files) {
        SubtitleSearchItem item = new SubtitleSearchItem();
        item.name = name;
        item.url = url;
        item.remote = remote;
        item.files = files;
        return item;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public String getUrl() {
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public boolean isRemote() {
        return remote;
    }

    /** A chosen subtitle is forced, so the player shows it (addSubtitle demotes the other forced ones). */
    public Sub toSub() {
        // A missing name or url becomes "" through the getters.
        Sub sub = Sub.create(getUrl(), getName());
        sub.setFlag(2);
        return sub;
    }

    /** An entry's own files: opening the entry lists them. */
    public List<SubtitleSearchItem> getFiles() {
        return files == null ? new ArrayList<>() : files;
    }
}
