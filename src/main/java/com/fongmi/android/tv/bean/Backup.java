/*
 * Turns a backup JSON string into lists of Config, Site, History, Keep and Live rows and writes
 * them over the database tables. objectFrom never returns null, and every list is read through a
 * null-to-empty guard, so restore can insert each table without null checks.
 */
package com.fongmi.android.tv.bean;

import android.database.sqlite.SQLiteDatabase;

import com.fongmi.android.tv.db.AppDatabase;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.EntityInsertAdapter;

/** A backup of the app's rows (configs, sites, history, keep, lives), read from a gzip JSON file. */
public class Backup {

    @SerializedName("config")
    private List<Config> config;
    @SerializedName("site")
    private List<Site> site;
    @SerializedName("history")
    private List<History> history;
    @SerializedName("keep")
    private List<Keep> keep;
    @SerializedName("live")
    private List<Live> live;

    /** Unreadable JSON gives an empty backup. */
    public static Backup objectFrom(String json) {
        try {
            Backup backup = new Gson().fromJson(json, Backup.class);
            return backup == null ? new Backup() : backup;
        } catch (Exception e) {
            return new Backup();
        }
    }

    public List<Config> getConfig() {
        return config == null ? new ArrayList<>() : config;
    }

    /**
     * Null-to-empty guard for the lists that have no public getter; a new list is returned and the
     * field itself stays null.
     */
    private static <T> List<T> of(List<T> items) {
        return items == null ? new ArrayList<>() : items;
    }

    /** Replaces the app's rows with the backup's, all in one transaction. */
    public void restore() {
        SQLiteDatabase db = AppDatabase.get().getDb();
        db.beginTransaction();
        try {
            // All five tables are emptied inside the transaction before any insert, so a failure
            // at any later step rolls the deletes back too and the old rows stay.
            for (String table : new String[]{"Config", "Site", "History", "Keep", "Live"}) db.execSQL("DELETE FROM `" + table + "`");
            new EntityInsertAdapter(0).insertAllAndGetIds(db, getConfig());
            new EntityInsertAdapter(5).insertAllAndGetIds(db, of(site));
            new EntityInsertAdapter(2).insertAllAndGetIds(db, of(history));
            new EntityInsertAdapter(3).insertAllAndGetIds(db, of(keep));
            new EntityInsertAdapter(4).insertAllAndGetIds(db, of(live));
            // Reached only when every insert has returned; without it endTransaction discards all
            // the deletes and inserts.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
