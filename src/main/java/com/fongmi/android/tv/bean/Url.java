/*
 * Keeps parallel name and value lists, which add keeps at the same length, plus the index of the
 * current entry. objectFrom reads a plain string as one unnamed url, or an array as name/url
 * pairs; set clamps the index into range and current reads it.
 */
package com.fongmi.android.tv.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/** A result's play url: one url, or several named ones (["name", "url", ...]) of which one is current. */
public class Url {

    private final List<String> names = new ArrayList<>();
    private final List<String> values = new ArrayList<>();
    private int position;

    public static Url create(String url) {
        Url item = new Url();
        item.add("", url);
        return item;
    }

    public static Url objectFrom(JsonElement element) {
        Url item = new Url();
        if (element == null || element.isJsonNull()) return item;
        if (!element.isJsonArray()) return create(element.getAsString());
        JsonArray array = element.getAsJsonArray();
        // Pairs are read two at a time, and an odd trailing element is dropped, e.g.
        // ["a","u1","b"] gives one entry.
        for (int i = 0; i + 1 < array.size(); i += 2) item.add(array.get(i).getAsString(), array.get(i + 1).getAsString());
        return item;
    }

    public Url add(String name, String url) {
        names.add(name);
        values.add(url);
        return this;
    }

    public List<String> getNames() {
        return names;
    }

    public List<String> getValues() {
        return values;
    }

    public int getPosition() {
        return position;
    }

    /** The current url ("" when there is none). */
    public String current() {
        // The bound check covers an empty Url, where position 0 is already past the end.
        return position < values.size() ? values.get(position) : "";
    }

    public Url set(int position) {
        // Clamps into 0..size-1, e.g. set(5) on 3 urls gives 2; on an empty list min gives -1 and
        // max raises it to 0.
        this.position = Math.max(0, Math.min(position, values.size() - 1));
        return this;
    }

    public boolean isMulti() {
        return values.size() > 1;
    }
}
