/*
 * Maps the Keep table to objects with raw SQL: exist checks a key, getLive and getVod list
 * favourites by type, and save inserts or, when the insert returns -1, rewrites the row of the
 * same key. Type 1 rows are listed for every config, type 0 rows only for the given cid. collect
 * merges keeps into a mixed display list without adding a second entry for a key.
 */
package com.fongmi.android.tv.bean;

import android.database.Cursor;

import com.fongmi.android.tv.db.AppDatabase;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.EntityInsertAdapter;

/** A favourite: a vod (type 0) or a live channel (type 1, keyed by its name), a row of the Keep table. */
public class Keep {

    @SerializedName("key")
    private String key;
    @SerializedName("siteName")
    private String siteName;
    @SerializedName("vodName")
    private String vodName;
    @SerializedName("vodPic")
    private String vodPic;
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("type")
    private int type;
    @SerializedName("cid")
    private int cid;

    public static boolean exist(String key) {
        // Selects a constant 1, so only whether a row exists is read; the cursor is closed before
        // returning.
        try (Cursor cursor = AppDatabase.get().getDb().rawQuery("SELECT 1 FROM Keep WHERE `key` = ?", new String[]{key})) {
            return cursor.moveToFirst();
        }
    }

    public static void delete(String key) {
        AppDatabase.get().getDb().execSQL("DELETE FROM Keep WHERE `key` = ?", new Object[]{key});
    }

    /** The kept live channels, newest first. */
    public static List<Keep> getLive() {
        // No cid filter here, so kept live channels are listed whatever config is loaded.
        return list("SELECT * FROM Keep WHERE type = 1 ORDER BY createTime DESC");
    }

    /** The kept vods of a config, newest first. */
    public static List<Keep> getVod(int cid) {
        return list("SELECT * FROM Keep WHERE type = 0 AND cid = ? ORDER BY createTime DESC", String.valueOf(cid));
    }

    /** Adds the keep to the list unless one with its key is there already. */
    public static void collect(List target, Keep item) {
        // Only Keep entries in the untyped list are compared, by key, so the first keep of a key
        // stays and a later one with newer fields is dropped.
        for (Object other : target) if (other instanceof Keep && ((Keep) other).getKey().equals(item.getKey())) return;
        target.add(item);
    }

    /**
     * Every query passed in must return all seven columns read below; the cursor is closed even
     * when one is missing.
     */
    static List<Keep> list(String sql, String... args) {
        List<Keep> items = new ArrayList<>();
        try (Cursor c = AppDatabase.get().getDb().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                Keep item = new Keep();
                item.key = c.getString(c.getColumnIndexOrThrow("key"));
                item.siteName = c.getString(c.getColumnIndexOrThrow("siteName"));
                item.vodName = c.getString(c.getColumnIndexOrThrow("vodName"));
                item.vodPic = c.getString(c.getColumnIndexOrThrow("vodPic"));
                item.createTime = c.getLong(c.getColumnIndexOrThrow("createTime"));
                item.type = c.getInt(c.getColumnIndexOrThrow("type"));
                item.cid = c.getInt(c.getColumnIndexOrThrow("cid"));
                items.add(item);
            }
        }
        return items;
    }

    /** Inserts the row stamped with the time, or rewrites the one of the same key. */
    public void save() {
        // Stamped before the insert, so both an inserted and an updated row carry the new time and
        // rise to the top of the newest-first lists.
        createTime = System.currentTimeMillis();
        if (new EntityInsertAdapter(3).insertAndGetId(AppDatabase.get().getDb(), this) != -1) return;
        // Rewrites every column but key, so a change of type or cid moves the keep between the
        // getLive and getVod results.
        AppDatabase.get().getDb().execSQL("UPDATE Keep SET siteName = ?, vodName = ?, vodPic = ?, createTime = ?, type = ?, cid = ? WHERE `key` = ?", new Object[]{siteName, vodName, vodPic, createTime, type, cid, key});
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getVodName() {
        return vodName;
    }

    public void setVodName(String vodName) {
        this.vodName = vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    public void setVodPic(String vodPic) {
        this.vodPic = vodPic;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }
}
