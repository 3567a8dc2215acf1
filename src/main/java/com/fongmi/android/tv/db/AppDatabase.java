/*
 * A lazily created singleton over BaseDatabase, opened with the app's name and version; onCreate
 * builds every table once with CREATE TABLE IF NOT EXISTS. Beans reach it through get(): Site and
 * Track run raw SQL on getDb, and Track also uses the single TrackDao, which is created on its
 * first request.
 */
package com.fongmi.android.tv.db;

import android.database.sqlite.SQLiteDatabase;

import com.fongmi.android.tv.App;

import unnamed.BaseDatabase;
import unnamed.TrackDao;

/** The app's database: configs, sites, history, keep, lives, tracks and devices, as EntityInsertAdapter writes them. */
public class AppDatabase extends BaseDatabase {

    public static final String NAME = "tv";
    public static final int VERSION = 1;
    /**
     * volatile, so the double-checked lock in get hands other threads a fully built instance.
     */
    private static volatile AppDatabase instance;
    private TrackDao trackDao;

    public AppDatabase() {
        super(App.get(), NAME, VERSION);
    }

    public static AppDatabase get() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads from each creating one.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) instance = new AppDatabase();
            }
        }
        return instance;
    }

    /**
     * synchronized, so callers on different threads share one TrackDao.
     */
    public synchronized TrackDao getTrackDao() {
        if (trackDao == null) trackDao = new TrackDao(this);
        return trackDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `url` TEXT, `json` TEXT, `name` TEXT, `logo` TEXT, `home` TEXT, `parse` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uuid` TEXT, `name` TEXT, `ip` TEXT, `type` INTEGER NOT NULL)");
        // History, Keep, Live and Site use a text primary key, so each key has at most one row;
        // Track and Config use autoincrement ids, so many of their rows may share a key or url.
        db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`key` TEXT NOT NULL, `vodPic` TEXT, `vodName` TEXT, `vodFlag` TEXT, `vodRemarks` TEXT, `episodeUrl` TEXT, `revSort` INTEGER NOT NULL, `revPlay` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `opening` INTEGER NOT NULL, `ending` INTEGER NOT NULL, `position` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `speed` REAL NOT NULL, `scale` INTEGER NOT NULL, `cid` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Keep` (`key` TEXT NOT NULL, `siteName` TEXT, `vodName` TEXT, `vodPic` TEXT, `createTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `cid` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Live` (`name` TEXT NOT NULL, `keep` TEXT, `boot` INTEGER NOT NULL, `pass` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // searchable and changeable may be NULL; Site.sync keeps the config value when the column
        // is NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Site` (`key` TEXT NOT NULL, `searchable` INTEGER, `changeable` INTEGER, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `key` TEXT, `name` TEXT, `format` TEXT, `selected` INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
