package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fongmi.android.tv.bean.Keep;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.ConfigStore;
import unnamed.KeepAdapter;
import unnamed.KeepBinding;
import unnamed.LayoutBinding;
import unnamed.Prefs;

/** The kept vods of the config in use, newest first: a click opens one; a long press turns on delete mode (a click deletes). */
public class KeepActivity extends BaseActivity {

    public KeepBinding binding;
    public KeepAdapter adapter;

    @Override
    public LayoutBinding getBinding() {
        if (binding == null) binding = KeepBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new KeepAdapter(this);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, Prefs.getColumns()));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    void refresh() {
        List<Keep> items = Keep.getVod(ConfigStore.getCid());
        adapter.submitList(items);
        binding.empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A keep's key is "site@@@vod@@@cid". */
    public void onItemClick(Keep item) {
        String[] parts = item.getKey().split("@@@");
        VideoActivity.start(this, parts[0], parts.length > 1 ? parts[1] : "", item.getVodName(), item.getVodPic(), false);
    }

    public void onItemDelete(Keep item) {
        Keep.delete(item.getKey());
        List<Keep> items = new ArrayList<Keep>(adapter.getCurrentList());
        items.remove(item);
        adapter.submitList(items);
        binding.empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        if (items.isEmpty()) setDeleteMode(false);
    }

    public void setDeleteMode(boolean on) {
        adapter.selectionMode = on;
        adapter.notifyDataSetChanged();
        binding.hint.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (adapter.selectionMode) setDeleteMode(false);
        else super.onBackPressed();
    }
}
