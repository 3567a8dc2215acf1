/*
 * A live source from the config JSON, with getters that return "" or empty collections for missing
 * values. The Live table stores only keep, boot and pass by name: sync copies them onto a freshly
 * parsed source, and equality by name matches that lookup. spider() builds its spider from the
 * same null-safe fields that recent() hands to SpiderLoader as the spider key. Groups are
 * transient and filled at runtime.
 */
package com.fongmi.android.tv.bean;

import android.database.Cursor;
import android.text.TextUtils;

import com.fongmi.android.tv.db.AppDatabase;
import com.github.catvod.crawler.Spider;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.SpiderLoader;

/** A live source of the config (m3u/txt/json url or a spider); its keep/boot/pass are kept as a row of the Live table. */
public class Live {

    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;
    @SerializedName("api")
    private String api;
    /**
     * Kept as a raw JsonElement; getExt turns it into text with Site.text.
     */
    @SerializedName("ext")
    private JsonElement ext;
    @SerializedName("jar")
    private String jar;
    @SerializedName("epg")
    private String epg;
    /**
     * Only a JSON object is used; any other form gives no headers.
     */
    @SerializedName("header")
    private JsonElement header;
    @SerializedName("boot")
    private boolean boot;
    @SerializedName("pass")
    private boolean pass;
    @SerializedName("keep")
    private String keep;
    private transient List<Group> groups;

    public static Live create(String name, String url) {
        Live live = new Live();
        live.name = name;
        live.url = url;
        return live;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public String getUrl() {
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public String getApi() {
        return TextUtils.isEmpty(api) ? "" : api;
    }

    public String getExt() {
        return Site.text(ext);
    }

    public String getJar() {
        return TextUtils.isEmpty(jar) ? "" : jar;
    }

    public String getEpg() {
        return TextUtils.isEmpty(epg) ? "" : epg;
    }

    /** The XMLTV sources among the comma-separated epg urls (templated per-channel urls hold "{"). */
    public List<String> getEpgXml() {
        List<String> urls = new ArrayList<>();
        // Example: "a.xml, ,b/{name}.xml" gives ["a.xml"], since blank parts and parts with "{"
        // are dropped and the rest are trimmed.
        for (String item : getEpg().split(",")) if (!item.trim().isEmpty() && !item.contains("{")) urls.add(item.trim());
        return urls;
    }

    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        if (header == null || !header.isJsonObject()) return headers;
        // Each value is read with getAsString, so header values must be JSON primitives.
        for (Map.Entry<String, JsonElement> entry : ((JsonObject) header).entrySet()) headers.put(entry.getKey(), entry.getValue().getAsString());
        return headers;
    }

    public List<Group> getGroups() {
        // Created once and stored, so groups added to the returned list stay on the source.
        if (groups == null) groups = new ArrayList<>();
        return groups;
    }

    public String getKeep() {
        return keep;
    }

    public boolean isBoot() {
        return boot;
    }

    public boolean isPass() {
        return pass;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(name);
    }

    public Spider spider() {
        // Built from the null-safe getters, so a missing field reaches the loader as "" and never
        // as null.
        return SpiderLoader.LOADER.getSpider(getName(), getApi(), getExt(), getJar());
    }

    public Live recent() {
        SpiderLoader.LOADER.setSpiderKey(getName(), getApi(), getJar());
        return this;
    }

    /** Takes the keep/boot/pass saved for this name, where there is a row. */
    public Live sync() {
        // Only these three columns come from the row; name, url and the other fields keep their
        // parsed values, and a name with no row leaves all of them unchanged.
        try (Cursor cursor = AppDatabase.get().getDb().rawQuery("SELECT keep, boot, pass FROM Live WHERE name = ?", new String[]{getName()})) {
            if (cursor.moveToFirst()) {
                keep = cursor.getString(0);
                boot = cursor.getInt(1) == 1;
                pass = cursor.getInt(2) == 1;
            }
        }
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Name-only equality, like the lookup in sync, so two sources with the same name but
        // different urls are equal.
        return obj instanceof Live && getName().equals(((Live) obj).getName());
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }
}
