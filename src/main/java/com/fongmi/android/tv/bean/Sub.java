/*
 * Describes one subtitle entry, read from a result or built in code; the getters give "" for
 * missing text, and the flag is a bit mask that isForced tests. Equality and hash use only the
 * url, so subs with the same url count as one whatever their names.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import unnamed.Trans;

/** An outside subtitle: url, name, language, format and selection flags (1 default, 2 forced, 4 autoselect). */
public class Sub {

    @SerializedName("url")
    private String url;
    @SerializedName("name")
    private String name;
    @SerializedName("lang")
    private String lang;
    @SerializedName("format")
    private String format;
    /**
     * Bit mask; stays 0 when the JSON has no flag, since a primitive int defaults to 0.
     */
    @SerializedName("flag")
    private int flag;

    public static Sub create(String url, String name) {
        Sub sub = new Sub();
        sub.url = url;
        sub.name = name;
        return sub;
    }

    public static Sub create(String url, String name, String lang, String format) {
        Sub sub = create(url, name);
        sub.lang = lang;
        sub.format = format;
        return sub;
    }

    public String getUrl() {
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public String getLang() {
        return TextUtils.isEmpty(lang) ? "" : lang;
    }

    public String getFormat() {
        return TextUtils.isEmpty(format) ? "" : format;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public boolean isForced() {
        // Tests bit 2 only, so flag 3 (default and forced) is forced but flag 5 is not.
        return (flag & 2) != 0;
    }

    public boolean isEmpty() {
        return getUrl().isEmpty();
    }

    public Sub trans() {
        // Changes the name in place and returns the same object for chaining.
        name = Trans.s2t(name);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Sub && getUrl().equals(((Sub) obj).getUrl());
    }

    @Override
    public int hashCode() {
        return getUrl().hashCode();
    }
}
