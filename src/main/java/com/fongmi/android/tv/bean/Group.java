/*
 * A named list of live channels read from a JSON array; arrayFrom never returns null and gives an
 * empty list for malformed input. The channel list is created once and stored, so add and
 * getChannel work on the same list.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.yanhuiming.mytv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResUtil;

/** A group of live channels; the favourites group is named by R.string.keep. */
public class Group {

    @SerializedName("name")
    private String name;
    @SerializedName("channel")
    private List<Channel> channel;
    @SerializedName("pass")
    private String pass;

    public static Group create(String name) {
        Group group = new Group();
        group.name = name;
        return group;
    }

    public static Group create(int resId) {
        return create(ResUtil.getString(resId));
    }

    /** Groups from a JSON array; unreadable JSON gives none. */
    public static List<Group> arrayFrom(String json) {
        try {
            List<Group> items = new Gson().fromJson(json, new TypeToken<List<Group>>() {}.getType());
            return items == null ? new ArrayList<>() : items;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public List<Channel> getChannel() {
        if (channel == null) channel = new ArrayList<>();
        return channel;
    }

    /** A group behind a password ("pass" in the source): its channels can't be kept. */
    public boolean isHidden() {
        return !TextUtils.isEmpty(pass);
    }

    public boolean isKeep() {
        // Matches on name text alone, so any group whose name equals that string, one from a
        // source included, counts as the keep group.
        return getName().equals(ResUtil.getString(R.string.keep));
    }

    public void add(Channel item) {
        getChannel().add(item);
    }
}
