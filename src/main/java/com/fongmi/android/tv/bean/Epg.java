package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/** A channel's programme guide: its entries. */
public class Epg {

    private final List list = new ArrayList();
    private String key;
    private String date;

    /** The guide of one channel (its EPG id) for one day ("yyyy-MM-dd"). */
    public static Epg create(String key, String date) {
        Epg epg = new Epg();
        epg.key = key;
        epg.date = date;
        return epg;
    }

    public String getKey() {
        return key;
    }

    public String getDate() {
        return date;
    }

    public List getList() {
        return list;
    }
}
