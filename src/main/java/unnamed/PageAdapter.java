/*
 * Pager adapter that caches one ResultFragment per position in a SparseArray. instantiateItem
 * creates the page through the factory on the first request and attaches it to the container each
 * time. Nothing here removes pages from the cache, so a revisited position reuses the same
 * fragment.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.function.IntFunction;

/** A pager's pages, one ResultFragment per item (made by the factory when first asked for, then kept). */
public final class PageAdapter extends PagerAdapterCompat {

    public final ArrayList items;
    public final IntFunction<ResultFragment> factory;
    public final SparseArray<ResultFragment> pages = new SparseArray<>();

    public PageAdapter(ArrayList items, IntFunction<ResultFragment> factory) {
        this.items = items;
        this.factory = factory;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ResultFragment page = pages.get(position);
        // Fills the cache once per position, e.g. position 2 calls factory.apply(2) only the first
        // time.
        if (page == null) pages.put(position, page = factory.apply(position));
        page.attach(container);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A view belongs to a page only when it is that fragment's own view.
        return ((ResultFragment) object).getView() == view;
    }
}
