/*
 * Searches every searchable site for one keyword and shows the results as tabs with a page for
 * each. initView reads the trimmed keyword, gathers the searchable sites from ConfigStore and
 * passes them to SiteTask.search with this activity as the LoadListener. Each site's result
 * reaches onLoaded, which tags every vod with its Site and sets the result on a LiveValue, where a
 * MultiTypeCallback registered in initView handles it. The horizontal collect list and the pager
 * share adapter.items, so a tab and a page always refer to the same Collect. The search is
 * cancelled in onDestroy.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fongmi.android.tv.bean.Collect;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.CollectAdapter;
import unnamed.CollectBinding;
import unnamed.ConfigStore;
import unnamed.LayoutBinding;
import unnamed.LiveValue;
import unnamed.LoadListener;
import unnamed.MultiTypeCallback;
import unnamed.PageAdapter;
import unnamed.ResultFragment;
import unnamed.SiteResult;
import unnamed.SiteTask;
import unnamed.VodAdapter;

/** Search results of every searchable site (30 s each): an "all" tab and a tab per site that found any. Extra: keyword. */
public class CollectActivity extends BaseActivity implements LoadListener, VodAdapter.OnClickListener {

    public CollectBinding binding;
    public CollectAdapter adapter;
    public PageAdapter pageAdapter;
    /**
     * Every site result is set here, and the observer registered in initView receives it with this
     * activity as the lifecycle owner.
     */
    public final LiveValue result = new LiveValue();
    public final SiteTask search = new SiteTask();

    public static void start(Activity activity, String keyword) {
        activity.startActivity(new Intent(activity, CollectActivity.class).putExtra("keyword", keyword));
    }

    @Override
    public LayoutBinding getBinding() {
        if (binding == null) binding = CollectBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Read from the intent on every call: null becomes "", otherwise leading and trailing
     * whitespace is dropped. The text field and the search therefore get the same value.
     */
    public String getKeyword() {
        String keyword = getIntent().getStringExtra("keyword");
        return keyword == null ? "" : keyword.trim();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new CollectAdapter(this);
        // Position 0 exists before any result arrives, holding an empty list, so the tab list and
        // the pager are never empty.
        adapter.items.add(Collect.create(new ArrayList<>()));
        binding.collect.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.collect.setAdapter(adapter);
        // The pager reads the same list as the tab adapter, so position n is the same Collect in
        // both; the cast relies on every entry being a Collect.
        pageAdapter = new PageAdapter(adapter.items, position -> ResultFragment.collect(this, this, (Collect) adapter.items.get(position)));
        binding.pager.setAdapter(pageAdapter);
        binding.keyword.setText(getKeyword());
        // Registered before the search is started a few lines below.
        result.observe(this, new MultiTypeCallback(this, 7));
        List<Site> sites = new ArrayList<>();
        for (Site site : ConfigStore.INSTANCE.getSites()) if (site.isSearchable()) sites.add(site);
        search.search(sites, getKeyword(), this);
    }

    /** A site's result: its vods are marked with the site, then collected. */
    @Override
    public void onLoaded(SiteResult item) {
        // The site is looked up by the result's key, and every vod is tagged before the result is
        // published, so whatever handles it finds the site on each vod.
        Site site = ConfigStore.INSTANCE.getSite(item.key);
        for (Vod vod : item.result.getList()) vod.setSite(site);
        result.setValue(item.result);
    }

    public void onCollectClick(int position) {
        // selected is set before the redraw so the new tab is drawn as chosen; the pager then
        // moves to the same position.
        adapter.selected = position;
        adapter.notifyDataSetChanged();
        binding.pager.setCurrentItem(position);
    }

    @Override
    public void onItemClick(Vod item) {
        VideoActivity.start(this, item.getSiteKey(), item.getId(), item.getName(), item.getPic(), true);
    }

    @Override
    public boolean onItemLongClick(Vod item) {
        // A long press opens a new instance of this screen that searches for the vod's name.
        start(this, item.getName());
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy, so site searches still running stop delivering to this
        // screen.
        search.cancel();
        super.onDestroy();
    }
}
