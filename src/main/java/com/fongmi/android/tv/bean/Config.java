/*
 * Reads and writes the Config table by hand with raw SQL. The static finders turn cursor rows into
 * objects, the fluent setters change fields in memory, and save, update or delete write them back.
 * A Config with id 0 has no row yet: save inserts it and keeps the new id, and after that it
 * updates by id. Every save stamps time with the current clock, and latest and getAll sort by that
 * time, so saving a config marks it as the most recently used.
 */
package com.fongmi.android.tv.bean;

import android.database.Cursor;
import android.text.TextUtils;

import com.fongmi.android.tv.db.AppDatabase;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.EntityInsertAdapter;

/** A config url the user has used (type 0 vod, 1 live), kept as a row of the Config table. */
public class Config {

    /**
     * 0 until the row is inserted; save and delete branch on it.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private int type;
    /**
     * Milliseconds of the last save; latest and getAll sort on it.
     */
    @SerializedName("time")
    private long time;
    @SerializedName("url")
    private String url;
    @SerializedName("json")
    private String json;
    @SerializedName("name")
    private String name;
    @SerializedName("logo")
    private String logo;
    @SerializedName("home")
    private String home;
    @SerializedName("parse")
    private String parse;

    public static Config create(int type, String url) {
        Config item = new Config();
        item.type = type;
        item.url = url;
        return item;
    }

    /** The row of this url and type; a url not seen before becomes a new row (an empty url stays unsaved). */
    public static Config find(String url, int type) {
        // type is passed as a string because rawQuery binds only string arguments; LIMIT 1 takes
        // the first match if the same url and type were stored twice.
        Config item = query("SELECT * FROM Config WHERE url = ? AND type = ? LIMIT 1", url, String.valueOf(type));
        if (item != null) return item;
        item = create(type, url);
        // Only a non-empty url is written, so find("", 0) returns an unsaved Config whose id is 0.
        if (!item.isEmpty()) item.save();
        return item;
    }

    public static Config find(String url, String name, int type) {
        Config item = find(url, type);
        item.name = name;
        // Setting the name saves again, which also refreshes time; with an empty url the name is
        // kept only in memory.
        if (!item.isEmpty()) item.save();
        return item;
    }

    public static void delete(String url, int type) {
        // Matches on url and type rather than id, so no loaded object is needed.
        AppDatabase.get().getDb().execSQL("DELETE FROM Config WHERE url = ? AND type = ?", new Object[]{url, type});
    }

    /** The most recently used config of a type, or an empty one. */
    public static Config latest(int type) {
        Config item = query("SELECT * FROM Config WHERE type = ? ORDER BY time DESC LIMIT 1", String.valueOf(type));
        // With no row of that type the result is an unsaved Config with an empty url, so its
        // isEmpty() is true.
        return item != null ? item : create(type, "");
    }

    public static List<Config> getAll(int type) {
        return list("SELECT * FROM Config WHERE type = ? ORDER BY time DESC", String.valueOf(type));
    }

    private static Config query(String sql, String... args) {
        List<Config> items = list(sql, args);
        return items.isEmpty() ? null : items.get(0);
    }

    private static List<Config> list(String sql, String... args) {
        List<Config> items = new ArrayList<>();
        // try-with-resources closes the cursor even when getColumnIndexOrThrow throws on a missing
        // column.
        try (Cursor cursor = AppDatabase.get().getDb().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                Config item = new Config();
                item.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                item.type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
                item.time = cursor.getLong(cursor.getColumnIndexOrThrow("time"));
                item.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                item.json = cursor.getString(cursor.getColumnIndexOrThrow("json"));
                item.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                item.logo = cursor.getString(cursor.getColumnIndexOrThrow("logo"));
                item.home = cursor.getString(cursor.getColumnIndexOrThrow("home"));
                item.parse = cursor.getString(cursor.getColumnIndexOrThrow("parse"));
                items.add(item);
            }
        }
        return items;
    }

    public Config url(String url) {
        this.url = url;
        return this;
    }

    public Config json(String json) {
        this.json = json;
        return this;
    }

    public Config logo(String logo) {
        this.logo = logo;
        return this;
    }

    public Config home(String home) {
        this.home = home;
        return this;
    }

    public Config parse(String parse) {
        this.parse = parse;
        return this;
    }

    /** Writes the row back; a config whose url was emptied is removed instead. */
    public Config update() {
        // Example: after url("") a saved config is deleted and its id reset to 0, instead of being
        // written with an empty url.
        if (isEmpty()) delete();
        else save();
        return this;
    }

    /** Inserts the row (its id comes back) or rewrites it, stamping the time of use. */
    public Config save() {
        time = System.currentTimeMillis();
        // The insert's long id is cast to int and kept, so the next save takes the UPDATE branch.
        if (id == 0) id = (int) new EntityInsertAdapter(0).insertAndGetId(AppDatabase.get().getDb(), this);
        else AppDatabase.get().getDb().execSQL("UPDATE Config SET type = ?, time = ?, url = ?, json = ?, name = ?, logo = ?, home = ?, parse = ? WHERE id = ?", new Object[]{type, time, url, json, name, logo, home, parse, id});
        return this;
    }

    public void delete() {
        if (id != 0) AppDatabase.get().getDb().execSQL("DELETE FROM Config WHERE id = ?", new Object[]{id});
        // Reset even when there was no row, so a later save inserts a new row rather than updating
        // a removed id.
        id = 0;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(url);
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public String getJson() {
        return json;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getHome() {
        return home;
    }

    public String getParse() {
        return parse;
    }
}
