/*
 * Holds one day's guide entries for a channel: create sets the date, and callers fill the final,
 * untyped list from getList in place.
 */
package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/** A channel's programme guide: its entries. */
public class Epg {

    private final List list = new ArrayList();
    private String date;

    /** A channel's guide for one day ("yyyy-MM-dd"). */
    public static Epg create(String date) {
        Epg epg = new Epg();
        epg.date = date;
        return epg;
    }

    public String getDate() {
        return date;
    }

    public List getList() {
        return list;
    }
}
