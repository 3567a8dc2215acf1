/*
 * Lists a site's vods by category. initView picks the site from the key extra, or the home site
 * when it is absent. It then loads the categories on TaskExecutor and posts the result back to
 * setTypes with App.post. setTypes fills types, which the tab list and the PageAdapter share, so a
 * tab's index is also its page's index; each page is a ResultFragment for one category. The filter
 * button shows or hides the filter rows, and setFilter marks a value and reloads the current page
 * with it.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Cache;
import com.fongmi.android.tv.bean.Class;
import com.fongmi.android.tv.bean.Filter;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Value;
import com.fongmi.android.tv.bean.Vod;
import com.yanhuiming.mytv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.ConfigStore;
import unnamed.DispatchConsumer;
import unnamed.FilterPresenter;
import unnamed.LayoutBinding;
import unnamed.NameAdapter;
import unnamed.Notify;
import unnamed.PageAdapter;
import unnamed.ResultFragment;
import unnamed.SpiderLoader;
import unnamed.TaskExecutor;
import unnamed.VodAdapter;
import unnamed.VodBinding;

/** A site's vods by category: tabs over a pager of grids, with filter rows; a vod opens its detail. Extra: key (site key). */
public class VodActivity extends BaseActivity implements VodAdapter.OnClickListener, ResultFragment.Listener {

    public VodBinding mBinding;
    public PageAdapter mAdapter;
    public Site site;
    /**
     * Shared by the tab adapter and the page adapter, so index i is both the i-th tab and the i-th
     * page; filled only in setTypes.
     */
    public final ArrayList<Class> types = new ArrayList<>();
    NameAdapter<Class> typeAdapter;

    public static void start(Activity activity, String key) {
        activity.startActivity(new Intent(activity, VodActivity.class).putExtra("key", key));
    }

    @Override
    public LayoutBinding getBinding() {
        if (mBinding == null) mBinding = VodBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String key = getIntent().getStringExtra("key");
        site = key == null ? ConfigStore.INSTANCE.getHome() : ConfigStore.INSTANCE.getSite(key);
        // A tab is drawn selected when its index equals the pager's current page. A tap looks up
        // the tab's index in types.
        typeAdapter = new NameAdapter<>(R.layout.adapter_flag, types, Class::getTypeName, type -> types.indexOf(type) == mBinding.pager.getCurrentItem(), type -> onTypeClick(types.indexOf(type)));
        mBinding.type.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.type.setAdapter(typeAdapter);
        // Pages are built on demand from types, one ResultFragment per category.
        mAdapter = new PageAdapter(types, position -> ResultFragment.category(this, this, this, site, types.get(position)));
        TaskExecutor.post(() -> {
            Result home;
            try {
                home = fetchHome();
            } catch (Exception e) {
                home = Result.error(Notify.errorText(R.string.detail_error, e));
            }
            // Copied to a final local so the posted lambda can capture it.
            Result loaded = home;
            App.post(() -> setTypes(loaded));
        });
    }

    @Override
    public void initEvent() {
        mBinding.filter.setOnClickListener(view -> new DispatchConsumer(8).accept(this));
    }

    Result fetchHome() throws Exception {
        // Sites of type 3 are asked through their spider's homeContent; other sites go through
        // SpiderLoader.api with "ac" and "class".
        if (site.getType() == 3) return Result.fromJson(site.recent().spider().homeContent(true));
        return SpiderLoader.api(site, "ac", "class");
    }

    /** The categories with their filters (kept ones from this session first); each filter starts at its first value. */
    void setTypes(Result home) {
        // The result can arrive after the screen is closing; it is then dropped.
        if (isFinishing()) return;
        if (home.hasMsg()) Notify.show(home.getMsg());
        for (Class type : home.getTypes()) {
            List<Filter> kept = Cache.get(type);
            // Filters kept in Cache for this category win over the home result's filters for its
            // type id.
            type.setFilters(kept != null ? kept : home.getFilters(type.getTypeId()));
            // Kept filters skip this reset and keep their earlier choices. Fresh ones run every
            // value through DispatchConsumer(3) and the first value through DispatchConsumer(4).
            if (kept == null) for (Filter filter : type.getFilters()) {
                filter.getValue().forEach(new DispatchConsumer(3));
                filter.getValue().stream().findFirst().ifPresent(new DispatchConsumer(4));
            }
            new DispatchConsumer(24).accept(type);
            types.add(type);
        }
        typeAdapter.notifyDataSetChanged();
        // The pager adapter is set only after types is filled, so pages exist only for loaded
        // categories.
        mBinding.pager.setAdapter(mAdapter);
        // With no categories the filter button is hidden.
        mBinding.filter.setVisibility(types.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public Class currentType() {
        // Needs at least one loaded category; with an empty list, get throws
        // IndexOutOfBoundsException.
        return types.get(mBinding.pager.getCurrentItem());
    }

    void onTypeClick(int position) {
        // Switching category hides the open filter rows, which belong to the previous category.
        // The tabs are redrawn so the highlight follows the pager.
        mBinding.filters.setVisibility(View.GONE);
        mBinding.pager.setCurrentItem(position);
        typeAdapter.notifyDataSetChanged();
    }

    /** Shows the category's filter rows, or hides them when they are shown. */
    public void toggleFilter(Class type) {
        if (mBinding.filters.getVisibility() == View.VISIBLE) {
            mBinding.filters.setVisibility(View.GONE);
            return;
        }
        // Rows are rebuilt each time they open, one HorizontalGridView per filter in filter order,
        // so child i is filter i's row; setFilter relies on this.
        mBinding.filters.removeAllViews();
        for (Filter filter : type.getFilters()) {
            ArrayObjectAdapter values = new ArrayObjectAdapter(new FilterPresenter(filter.getKey()));
            values.addAll(0, filter.getValue());
            HorizontalGridView row = new HorizontalGridView(this);
            row.setAdapter(new ItemBridgeAdapter(values));
            mBinding.filters.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mBinding.filters.setVisibility(View.VISIBLE);
    }

    /** A filter value of the current category: it becomes the filter's choice and the page reloads with it. */
    public void setFilter(String key, Value value) {
        Class type = currentType();
        for (int i = 0; i < type.getFilters().size(); i++) {
            Filter filter = type.getFilters().get(i);
            if (!filter.getKey().equals(key)) continue;
            // Clears every value of the matching filter, then Filter.select marks the picked one.
            for (Value item : filter.getValue()) item.setSelected(false);
            Filter.select(value);
            RecyclerView row = (RecyclerView) mBinding.filters.getChildAt(i);
            // The row is null when the filter rows were not built, and then nothing is redrawn.
            if (row != null) row.getAdapter().notifyDataSetChanged();
        }
        new DispatchConsumer(1).accept(type);
        ResultFragment page = mAdapter.pages.get(mBinding.pager.getCurrentItem());
        // The page's extend map gets the filter key with the value's v before the page loads
        // again. For example, key "year" with v "2020" puts year=2020.
        page.extend.put(key, value.getV());
        page.load();
    }

    @Override
    public void onResult(Result result) {
        if (result.hasMsg()) Notify.show(result.getMsg());
    }

    @Override
    public void onItemClick(Vod item) {
        // Opens the detail with collect set to false.
        VideoActivity.start(this, site.getKey(), item.getId(), item.getName(), item.getPic(), false);
    }

    @Override
    public boolean onItemLongClick(Vod item) {
        // Returning false leaves long clicks unhandled.
        return false;
    }
}
