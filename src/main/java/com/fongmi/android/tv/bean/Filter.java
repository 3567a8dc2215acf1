/*
 * One filter key of a category and its selectable values, as read from JSON. getValue returns a
 * new empty list when none were sent, so adding to it changes nothing.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A category filter: its key and the values to choose from. */
public class Filter {

    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private List<Value> value;

    public static void select(Value value) {
        value.setSelected(true);
    }

    public String getKey() {
        return TextUtils.isEmpty(key) ? "" : key;
    }

    public List<Value> getValue() {
        return value == null ? new ArrayList<>() : value;
    }
}
