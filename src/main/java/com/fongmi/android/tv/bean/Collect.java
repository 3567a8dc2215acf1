/*
 * Groups one site's search results into a tab: create copies the given list and takes the site
 * from its first vod, or an empty Site when the list is empty.
 */
package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/** One tab of the search results: a site and the vods it found. */
public class Collect {

    private Site site;
    private List<Vod> list;

    public static Collect create(List<Vod> list) {
        Collect item = new Collect();
        item.list = new ArrayList<>(list);
        item.site = list.isEmpty() ? new Site() : list.get(0).getSite();
        return item;
    }

    public Site getSite() {
        return site;
    }

    public List<Vod> getList() {
        return list;
    }
}
