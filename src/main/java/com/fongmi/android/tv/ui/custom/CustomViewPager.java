/*
 * Keeps a map from page index to the object the adapter returned for that page. populate clamps
 * currentItem into range, asks the adapter for the page if it has none yet, then hides every child
 * the adapter does not match to the current page object. The observer is handed to the adapter so
 * that data changes re-run populate, and setAdapter tears down the old adapter's pages before
 * wiring the new one.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

import unnamed.PagerAdapterCompat;

/** Shows one page of its adapter at a time; pages are made when first shown and kept. */
public class CustomViewPager extends FrameLayout {

    PagerAdapterCompat adapter;
    int currentItem;
    /**
     * Entries are removed only in setAdapter, so a page instantiated once stays alive while the
     * same adapter is set.
     */
    final HashMap<Integer, Object> pages = new HashMap<>();
    final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerAdapterCompat getAdapter() {
        return adapter;
    }

    public void setAdapter(PagerAdapterCompat adapter) {
        // The observer link is cut first, under the adapter's monitor, so the old adapter's change
        // notifications stop reaching this pager before its pages are destroyed.
        if (this.adapter != null) {
            synchronized (this.adapter) {
                this.adapter.observer = null;
            }
            for (java.util.Map.Entry<Integer, Object> page : pages.entrySet()) this.adapter.destroyItem(this, page.getKey(), page.getValue());
        }
        // Runs after destroyItem on every old page, so any views an adapter left behind are also
        // dropped along with the map.
        removeAllViews();
        pages.clear();
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            synchronized (adapter) {
                adapter.observer = observer;
            }
        }
        populate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        populate();
    }

    void populate() {
        // With no adapter or no pages, currentItem and the children's visibility are left as they
        // were.
        if (adapter == null || adapter.getCount() == 0) return;
        // Example with 3 pages: item 5 becomes 2 and item -1 becomes 0.
        currentItem = Math.max(0, Math.min(currentItem, adapter.getCount() - 1));
        Object current = pages.get(currentItem);
        if (current == null) pages.put(currentItem, current = adapter.instantiateItem(this, currentItem));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Visibility follows isViewFromObject alone, so every child the adapter matches to the
            // current page stays visible and all others are GONE.
            child.setVisibility(adapter.isViewFromObject(child, current) ? VISIBLE : GONE);
        }
    }
}
