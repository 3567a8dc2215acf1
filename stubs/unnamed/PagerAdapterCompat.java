// Stand-in for androidx.viewpager (PagerAdapter): only the members this project calls.
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/** Pages for a CustomViewPager: instantiateItem adds a page's view to the container and returns its key. */
public abstract class PagerAdapterCompat {

    public final DataSetObservable observable = new DataSetObservable();
    /** The pager's own observer. */
    public DataSetObserver observer;

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * Does nothing here; PagerAdapter's default throws UnsupportedOperationException unless
     * overridden.
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
