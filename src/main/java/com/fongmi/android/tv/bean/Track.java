/*
 * A plain row object for the Track table: find reads every row for a key by column name, and save
 * inserts or updates through the TrackDao. The id decides which of the two happens: 0 marks a
 * track never stored, and every row loaded by find carries its database id. The key is set
 * separately through key() and has to be set before save for find to see the row again.
 */
package com.fongmi.android.tv.bean;

import android.database.Cursor;

import com.fongmi.android.tv.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/** A track choice (type 1 audio, 2 video, 3 text) remembered for a play key, a row of the Track table. */
public class Track {

    /**
     * Stays 0 until the track is stored; the table's AUTOINCREMENT ids start at 1, so 0 never
     * names a row.
     */
    private int id;
    private int type;
    private String key;
    private String name;
    private String format;
    private boolean selected;

    public Track(int type, String name, String format) {
        this.type = type;
        this.name = name;
        this.format = format;
    }

    public static List<Track> find(String key) {
        List<Track> items = new ArrayList<>();
        // Columns are looked up by name, so the column order of SELECT * does not matter; a
        // missing column throws.
        try (Cursor c = AppDatabase.get().getDb().rawQuery("SELECT * FROM Track WHERE `key` = ?", new String[]{key})) {
            while (c.moveToNext()) {
                Track item = new Track(c.getInt(c.getColumnIndexOrThrow("type")), c.getString(c.getColumnIndexOrThrow("name")), c.getString(c.getColumnIndexOrThrow("format")));
                item.id = c.getInt(c.getColumnIndexOrThrow("id"));
                item.key = c.getString(c.getColumnIndexOrThrow("key"));
                // selected is stored as an INTEGER; only 1 reads as true.
                item.selected = c.getInt(c.getColumnIndexOrThrow("selected")) == 1;
                items.add(item);
            }
        }
        return items;
    }

    /** Stores the track for a key: a new row, or the row it was read from. */
    public Track save() {
        // insert returns the new row id as a Long, narrowed to int here.
        if (id == 0) id = AppDatabase.get().getTrackDao().insert(this).intValue();
        else AppDatabase.get().getTrackDao().update(this);
        return this;
    }

    public Track key(String key) {
        this.key = key;
        return this;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getFormat() {
        return format;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
