/*
 * Keeps each category's filter list in a process-wide concurrent map keyed by type id. put
 * replaces any earlier list for that id, and get returns null for an id never put.
 */
package com.fongmi.android.tv.bean;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** Filters of categories kept for the session, by category id, so a category keeps them when shown again. */
public class Cache {

    private static final ConcurrentHashMap<String, List<Filter>> filters = new ConcurrentHashMap<>();

    public static void put(Class item) {
        filters.put(item.getTypeId(), item.getFilters());
    }

    public static List<Filter> get(Class item) {
        return filters.get(item.getTypeId());
    }
}
