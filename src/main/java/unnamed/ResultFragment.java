/*
 * Shows vods in a grid page that is inflated without a parent and attached to a pager later.
 * collect fills the page at once from a collect's list. category keeps the listener, site and
 * type, observes result through MultiTypeCallback kind 8 and starts load. load copies the filters
 * in extend, fetches page 1 on TaskExecutor, tags each vod with the site and posts the result only
 * if no newer load has started in the meantime.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Class;
import com.fongmi.android.tv.bean.Collect;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;
import com.google.gson.Gson;
import com.yanhuiming.mytv.R;

import java.util.HashMap;
import java.util.List;

/** A grid page of vods: a search's collected vods, or a site category's with filters (each result goes to the listener first). */
public final class ResultFragment extends BaseFragment {

    public interface Listener {
        void onResult(Result result);
    }

    /**
     * Set only for category pages; collect pages leave it null.
     */
    public Listener listener;
    /**
     * Category loads post here from the worker thread, and the observer registered in category
     * receives them.
     */
    public final LiveValue result = new LiveValue();
    public VodAdapter adapter;
    public RecyclerView view;
    public Site site;
    public Class type;
    /**
     * The filters chosen for the category; load copies them, so an edit takes effect on the next
     * load.
     */
    public final HashMap<String, String> extend = new HashMap<>();
    /**
     * Numbers the load calls. Each load keeps the value it took and posts only while that value is
     * still the newest, so with loads 1 and 2 both in flight only load 2's answer is shown;
     * volatile lets the worker thread see increments made on other threads.
     */
    volatile int loads;

    public static ResultFragment collect(BaseActivity activity, VodAdapter.OnClickListener click, Collect collect) {
        ResultFragment fragment = create(activity, click);
        fragment.addItems(collect.getList());
        return fragment;
    }

    public static ResultFragment category(BaseActivity activity, VodAdapter.OnClickListener click, Listener listener, Site site, Class type) {
        ResultFragment fragment = create(activity, click);
        fragment.listener = listener;
        fragment.site = site;
        fragment.type = type;
        fragment.result.observe(activity, new MultiTypeCallback(fragment, 8));
        fragment.load();
        return fragment;
    }

    static ResultFragment create(BaseActivity activity, VodAdapter.OnClickListener click) {
        ResultFragment fragment = new ResultFragment();
        // The fragment is registered with the activity's manager before its views exist.
        activity.getManager().add(fragment);
        fragment.adapter = new VodAdapter(click);
        // Inflated without a parent, so attach can add it to the pager later.
        fragment.view = (RecyclerView) activity.getLayoutInflater().inflate(R.layout.fragment_result, null);
        // The grid's column count is read from Prefs once, when the page is created.
        fragment.view.setLayoutManager(new GridLayoutManager(activity, Prefs.getColumns()));
        fragment.view.setAdapter(fragment.adapter);
        return fragment;
    }

    public View getView() {
        return view;
    }

    /** Adds the page's view to the pager when it is not in it yet. */
    public void attach(ViewGroup container) {
        // Adding a view that already has a parent throws IllegalStateException, so the view is
        // added only once.
        if (view.getParent() == null) container.addView(view);
    }

    public void addItems(List<Vod> items) {
        adapter.addAll(items);
    }

    /** Category page: clears it and loads the category's first page with the chosen filters (an older load's answer is dropped). */
    public void load() {
        // The grid empties at once, before the new answer arrives.
        adapter.clear();
        HashMap<String, String> filters = new HashMap<>(extend);
        int token = ++loads;
        TaskExecutor.post(() -> {
            Result loaded;
            try {
                // Any exception becomes an error result carrying the detail_error text, so the
                // observer always receives a Result.
                loaded = fetch(filters);
            } catch (Exception e) {
                loaded = Result.error(Notify.errorText(R.string.detail_error, e));
            }
            // Each vod records the site it came from.
            for (Vod vod : loaded.getList()) vod.setSite(site);
            // Then every vod goes through DispatchConsumer kind 25.
            loaded.getList().forEach(new DispatchConsumer(25));
            // postValue is used because this runs on the executor thread.
            if (token == loads) result.postValue(loaded);
        });
    }

    Result fetch(HashMap<String, String> filters) throws Exception {
        // A site of type 3 asks its spider for page "1" of the category with filtering on, and the
        // spider's JSON answer is parsed.
        if (site.getType() == 3) return Result.fromJson(site.spider().categoryContent(type.getTypeId(), "1", true, filters));
        // Every other site goes through SpiderLoader.api with ac=videolist, the type id, pg=1 and
        // the filters as a JSON object in f, which is "{}" when no filter is chosen.
        return SpiderLoader.api(site, "ac", "videolist", "t", type.getTypeId(), "pg", "1", "f", new Gson().toJson(filters));
    }
}
