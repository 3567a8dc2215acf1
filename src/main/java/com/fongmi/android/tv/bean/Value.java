/*
 * Gson reads one filter choice into this type; the getters turn a missing n or v into "", and the
 * transient selected flag is UI state that Gson never reads or writes.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import unnamed.Trans;

/** One value of a category filter: its shown name (n) and its value (v). */
public class Value {

    @SerializedName("n")
    private String n;
    @SerializedName("v")
    private String v;
    private transient boolean selected;

    public String getN() {
        return TextUtils.isEmpty(n) ? "" : n;
    }

    public String getV() {
        return TextUtils.isEmpty(v) ? "" : v;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Value trans() {
        // Only the shown name is converted; v stays as the site sent it.
        n = Trans.s2t(n);
        return this;
    }
}
