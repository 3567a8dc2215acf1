/*
 * Shows the keeps of the current config in a grid and opens or deletes them. initView sets up a
 * grid with Prefs.getColumns() columns, and refresh runs on every resume to submit Keep.getVod for
 * ConfigStore.getCid() and show the empty view when there are none. A click opens VideoActivity
 * from the parts of the keep's key. In delete mode a delete removes the stored keep first, then
 * submits a copy of the list without it, and leaves delete mode once the list is empty.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Keep;
import com.yanhuiming.mytv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.ConfigStore;
import unnamed.KeepAdapter;
import unnamed.LayoutBinding;
import unnamed.Prefs;

/** The kept vods of the config in use, newest first: a click opens one; a long press turns on delete mode (a click deletes). */
public class KeepActivity extends BaseActivity {

    public KeepAdapter adapter;

    @Override
    public LayoutBinding getBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_keep, null);
        // The view is inflated on each call and captured by the returned lambda, which serves as
        // the binding's root.
        return () -> root;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new KeepAdapter(this);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, Prefs.getColumns()));
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    void refresh() {
        // Re-read on every resume so keeps added or removed on other screens show up.
        List<Keep> items = Keep.getVod(ConfigStore.getCid());
        adapter.submitList(items);
        findViewById(R.id.empty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A keep's key is "site@@@vod@@@cid". */
    public void onItemClick(Keep item) {
        String[] parts = item.getKey().split("@@@");
        // e.g. the key "s@@@v@@@c" opens site s, vod v; a key without "@@@" uses the whole key as
        // the site and passes "" as the vod id.
        VideoActivity.start(this, parts[0], parts.length > 1 ? parts[1] : "", item.getVodName(), item.getVodPic(), false);
    }

    public void onItemDelete(Keep item) {
        Keep.delete(item.getKey());
        // A new list is built because getCurrentList cannot be edited in place, and submitList
        // needs a list that differs from the one it holds.
        List<Keep> items = new ArrayList<Keep>(adapter.getCurrentList());
        items.remove(item);
        adapter.submitList(items);
        findViewById(R.id.empty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // Deleting the last keep also leaves delete mode, which hides the hint.
        if (items.isEmpty()) setDeleteMode(false);
    }

    public void setDeleteMode(boolean on) {
        adapter.selectionMode = on;
        // Every row is redrawn, because each row's look depends on the mode.
        adapter.notifyDataSetChanged();
        findViewById(R.id.hint).setVisibility(on ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (adapter.selectionMode) setDeleteMode(false);
        else super.onBackPressed();
    }
}
