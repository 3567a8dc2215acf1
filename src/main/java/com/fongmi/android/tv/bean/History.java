/*
 * Maps the History table to objects by hand. The static queries turn cursor rows into objects, and
 * save writes one back, inserting first and updating by key when the insert returns -1. cid is
 * stored as its own column so get(cid) can list one config's histories. copy makes a detached
 * object through a Gson round trip, and findEpisode fills a missing flag and episode from the
 * parsed flags.
 */
package com.fongmi.android.tv.bean;

import android.database.Cursor;
import android.text.TextUtils;

import com.fongmi.android.tv.db.AppDatabase;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.EntityInsertAdapter;

/** Where a vod was left: flag, episode, position and play options, a row of the History table keyed by "site@@@vod@@@cid". */
public class History {

    @SerializedName("key")
    private String key;
    @SerializedName("vodPic")
    private String vodPic;
    @SerializedName("vodName")
    private String vodName;
    @SerializedName("vodFlag")
    private String vodFlag;
    @SerializedName("vodRemarks")
    private String vodRemarks;
    @SerializedName("episodeUrl")
    private String episodeUrl;
    @SerializedName("revSort")
    private boolean revSort;
    @SerializedName("revPlay")
    private boolean revPlay;
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("opening")
    private long opening;
    @SerializedName("ending")
    private long ending;
    @SerializedName("position")
    private long position;
    @SerializedName("duration")
    private long duration;
    /**
     * Defaults for objects built here or by Gson when the JSON lacks the field; list overwrites
     * both from the row.
     */
    @SerializedName("speed")
    private float speed = 1;
    @SerializedName("scale")
    private int scale = -1;
    @SerializedName("cid")
    private int cid;
    private transient boolean saveScheduled;

    public static History find(String key) {
        // Returns null, not an empty History, when the key has no row.
        List<History> items = list("SELECT * FROM History WHERE `key` = ?", key);
        return items.isEmpty() ? null : items.get(0);
    }

    /** The histories of a config, latest first. */
    public static List<History> get(int cid) {
        // cid is passed as a string because rawQuery binds only string arguments.
        return list("SELECT * FROM History WHERE cid = ? ORDER BY createTime DESC", String.valueOf(cid));
    }

    public static void save(History history) {
        history.save();
    }

    /**
     * Every SELECT passed in must return all sixteen columns read below, or getColumnIndexOrThrow
     * throws; the cursor is closed either way.
     */
    static List<History> list(String sql, String... args) {
        List<History> items = new ArrayList<>();
        try (Cursor c = AppDatabase.get().getDb().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                History item = new History();
                item.key = c.getString(c.getColumnIndexOrThrow("key"));
                item.vodPic = c.getString(c.getColumnIndexOrThrow("vodPic"));
                item.vodName = c.getString(c.getColumnIndexOrThrow("vodName"));
                item.vodFlag = c.getString(c.getColumnIndexOrThrow("vodFlag"));
                item.vodRemarks = c.getString(c.getColumnIndexOrThrow("vodRemarks"));
                item.episodeUrl = c.getString(c.getColumnIndexOrThrow("episodeUrl"));
                // Booleans come back from 1/0 integers, the form save writes them in.
                item.revSort = c.getInt(c.getColumnIndexOrThrow("revSort")) == 1;
                item.revPlay = c.getInt(c.getColumnIndexOrThrow("revPlay")) == 1;
                item.createTime = c.getLong(c.getColumnIndexOrThrow("createTime"));
                item.opening = c.getLong(c.getColumnIndexOrThrow("opening"));
                item.ending = c.getLong(c.getColumnIndexOrThrow("ending"));
                item.position = c.getLong(c.getColumnIndexOrThrow("position"));
                item.duration = c.getLong(c.getColumnIndexOrThrow("duration"));
                item.speed = c.getFloat(c.getColumnIndexOrThrow("speed"));
                item.scale = c.getInt(c.getColumnIndexOrThrow("scale"));
                item.cid = c.getInt(c.getColumnIndexOrThrow("cid"));
                items.add(item);
            }
        }
        return items;
    }

    /** Inserts the row, or rewrites it when the key is already there. */
    public History save() {
        // Uses the same insert adapter as Backup.restore uses for histories; when it returns -1,
        // the row of this key is rewritten below.
        if (new EntityInsertAdapter(2).insertAndGetId(AppDatabase.get().getDb(), this) != -1) return this;
        // Sets every column but key, so a rewrite fully replaces the stored fields; createTime is
        // written as held, not stamped here.
        AppDatabase.get().getDb().execSQL("UPDATE History SET vodPic = ?, vodName = ?, vodFlag = ?, vodRemarks = ?, episodeUrl = ?, revSort = ?, revPlay = ?, createTime = ?, opening = ?, ending = ?, position = ?, duration = ?, speed = ?, scale = ?, cid = ? WHERE `key` = ?",
                new Object[]{vodPic, vodName, vodFlag, vodRemarks, episodeUrl, revSort ? 1 : 0, revPlay ? 1 : 0, createTime, opening, ending, position, duration, speed, scale, cid, key});
        return this;
    }

    public void delete() {
        AppDatabase.get().getDb().execSQL("DELETE FROM History WHERE `key` = ?", new Object[]{key});
    }

    /**
     * The Gson round trip gives a separate object with the same serialized fields; the transient
     * saveScheduled is not carried over and starts false.
     */
    public History copy() {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(this), History.class);
    }

    public void markSaveScheduled() {
        this.saveScheduled = true;
    }

    /** Takes the first flag and its first episode when the history names none yet. */
    public void findEpisode(List<Flag> flags) {
        // With no flags nothing changes, and vodFlag keeps its old value.
        if (flags.isEmpty()) return;
        Flag flag = flags.get(0);
        // The loop keeps the last flag whose name equals vodFlag; with no match the first flag
        // stays.
        for (Flag item : flags) if (item.getFlag().equals(vodFlag)) flag = item;
        // Example: vodFlag "x" with flags [a, b] becomes "a".
        vodFlag = flag.getFlag();
        // Existing remarks are kept even when no episode of the flag has that name; only an empty
        // vodRemarks is filled from the first episode.
        if (flag.getEpisodes().isEmpty() || !TextUtils.isEmpty(vodRemarks)) return;
        vodRemarks = flag.getEpisodes().get(0).getName();
        episodeUrl = flag.getEpisodes().get(0).getUrl();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getVodPic() {
        return vodPic;
    }

    public void setVodPic(String vodPic) {
        this.vodPic = vodPic;
    }

    public String getVodName() {
        return vodName;
    }

    public void setVodName(String vodName) {
        this.vodName = vodName;
    }

    public String getVodFlag() {
        return vodFlag;
    }

    public void setVodFlag(String vodFlag) {
        this.vodFlag = vodFlag;
    }

    public String getVodRemarks() {
        return vodRemarks;
    }

    public void setVodRemarks(String vodRemarks) {
        this.vodRemarks = vodRemarks;
    }

    public String getEpisodeUrl() {
        return episodeUrl;
    }

    public void setEpisodeUrl(String episodeUrl) {
        this.episodeUrl = episodeUrl;
    }

    public boolean isRevSort() {
        return revSort;
    }

    public boolean isRevPlay() {
        return revPlay;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getOpening() {
        return opening;
    }

    public long getEnding() {
        return ending;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public float getSpeed() {
        return speed;
    }

    public int getScale() {
        return scale;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }
}
