/*
 * One episode with null-safe getters and a selected mark that Flag.toggle sets. Equality and hash
 * use name and url together, so two episodes with the same name but different urls are distinct,
 * and the selected mark never affects equality.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

/** One episode of a flag: its name, url and an optional description shown before the name. */
public class Episode {

    private String name;
    private String desc;
    private String url;
    private boolean selected;

    public static Episode create(String name, String url) {
        Episode episode = new Episode();
        episode.name = name;
        episode.url = url;
        return episode;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public String getDesc() {
        return TextUtils.isEmpty(desc) ? "" : desc;
    }

    public String getUrl() {
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void deselect() {
        this.selected = false;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Episode && getName().equals(((Episode) obj).getName()) && getUrl().equals(((Episode) obj).getUrl());
    }

    @Override
    public int hashCode() {
        // Built from the same two getters as equals, so equal episodes always hash alike; null
        // fields hash as "".
        return getName().hashCode() * 31 + getUrl().hashCode();
    }
}
