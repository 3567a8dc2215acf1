/*
 * Gson builds a Site from the config, and the getters supply defaults: the name falls back to the
 * key, the timeout is 15, and searchable and changeable are on when unset. sync overlays the
 * user's stored searchable/changeable choices from the Site table, and save writes them back,
 * inserting a row or else updating the row with the same key. spider and recent pass the key, api,
 * ext and jar to SpiderLoader. Equality and hash use only the key, so two entries with the same
 * key count as one site in sets and maps.
 */
package com.fongmi.android.tv.bean;

import android.database.Cursor;
import android.text.TextUtils;

import com.fongmi.android.tv.db.AppDatabase;
import com.github.catvod.crawler.Spider;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import unnamed.EntityInsertAdapter;
import unnamed.SpiderLoader;

/** A VOD site of the config; its searchable/changeable choices are kept as a row of the Site table. */
public class Site {

    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @SerializedName("api")
    private String api;
    /**
     * May be a string or any other JSON value; getExt turns it into text.
     */
    @SerializedName("ext")
    private JsonElement ext;
    @SerializedName("jar")
    private String jar;
    @SerializedName("click")
    private String click;
    @SerializedName("type")
    private Integer type;
    @SerializedName("timeout")
    private Integer timeout;
    /**
     * 1 means on and 0 off; null means neither the config nor the user set it, and it counts as
     * on.
     */
    @SerializedName("searchable")
    private Integer searchable;
    @SerializedName("changeable")
    private Integer changeable;
    @SerializedName("hide")
    private Integer hide;
    private transient boolean selected;

    public String getKey() {
        return TextUtils.isEmpty(key) ? "" : key;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? getKey() : name;
    }

    public String getApi() {
        return TextUtils.isEmpty(api) ? "" : api;
    }

    public String getExt() {
        return text(ext);
    }

    /** A string ext as it is; an object or array ext as its JSON text. */
    static String text(JsonElement ext) {
        if (ext == null || ext.isJsonNull()) return "";
        // A number primitive gives its text, e.g. 5 gives "5"; an object gives its compact JSON,
        // e.g. {"a":1}.
        return ext.isJsonPrimitive() ? ext.getAsString() : ext.toString();
    }

    public String getJar() {
        return TextUtils.isEmpty(jar) ? "" : jar;
    }

    public void setJar(String jar) {
        this.jar = jar;
    }

    public String getClick() {
        return TextUtils.isEmpty(click) ? "" : click;
    }

    public Integer getType() {
        return type == null ? 0 : type;
    }

    /** The parse timeout in seconds (15 when the config gives none). */
    public int getTimeout() {
        return timeout == null ? 15 : timeout;
    }

    /**
     * Returns the raw value, null included, unlike isSearchable, which treats null as true.
     */
    public Integer getSearchable() {
        return searchable;
    }

    public Integer getChangeable() {
        return changeable;
    }

    public boolean isSearchable() {
        return searchable == null || searchable == 1;
    }

    public boolean isChangeable() {
        return changeable == null || changeable == 1;
    }

    public Site setSearchable(boolean searchable) {
        this.searchable = searchable ? 1 : 0;
        return this;
    }

    public Site setChangeable(boolean changeable) {
        this.changeable = changeable ? 1 : 0;
        return this;
    }

    public boolean isHide() {
        // Only 1 hides the site; null and every other value do not.
        return hide != null && hide == 1;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEmpty() {
        // A site without a key is empty, even if it has a name or an api.
        return TextUtils.isEmpty(key);
    }

    public Spider spider() {
        return SpiderLoader.LOADER.getSpider(getKey(), getApi(), getExt(), getJar());
    }

    /** Marks this site's spider as the recent one (the local server's proxy calls go to it). */
    public Site recent() {
        SpiderLoader.LOADER.setSpiderKey(getKey(), getApi(), getJar());
        return this;
    }

    /** Takes the searchable/changeable choices saved for this key, where there are any. */
    public Site sync() {
        // try-with-resources closes the cursor on every path, including when no row matches.
        try (Cursor cursor = AppDatabase.get().getDb().rawQuery("SELECT searchable, changeable FROM Site WHERE `key` = ?", new String[]{getKey()})) {
            if (cursor.moveToFirst()) {
                // Only non-null columns overwrite the values, so a stored NULL keeps what the
                // config gave.
                if (!cursor.isNull(0)) searchable = cursor.getInt(0);
                if (!cursor.isNull(1)) changeable = cursor.getInt(1);
            }
        }
        return this;
    }

    public void save() {
        // When insertAndGetId reports -1, no row was added, and the existing row for this key gets
        // the current choices through UPDATE instead.
        if (new EntityInsertAdapter(5).insertAndGetId(AppDatabase.get().getDb(), this) != -1) return;
        AppDatabase.get().getDb().execSQL("UPDATE Site SET searchable = ?, changeable = ? WHERE `key` = ?", new Object[]{searchable, changeable, getKey()});
    }

    @Override
    public boolean equals(Object obj) {
        // Compares keys only; name, api and flags are ignored.
        return obj instanceof Site && getKey().equals(((Site) obj).getKey());
    }

    @Override
    public int hashCode() {
        return getKey().hashCode();
    }
}
