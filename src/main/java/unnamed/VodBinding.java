/*
 * Finds the vod browsing screen's views once from the inflated layout. These are the category
 * list, the filter button, the filter rows container and the page pager. inflate builds the tree
 * with no parent, and getRoot returns that root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.ui.custom.CustomViewPager;
import com.yanhuiming.mytv.R;

/** The vod screen's views (activity_vod): category tabs, the filter button and rows, the page pager. */
public final class VodBinding implements LayoutBinding {

    public final View root;
    public final RecyclerView type;
    public final TextView filter;
    public final LinearLayout filters;
    public final CustomViewPager pager;

    VodBinding(View root) {
        this.root = root;
        type = root.findViewById(R.id.type);
        filter = root.findViewById(R.id.filter);
        filters = root.findViewById(R.id.filters);
        pager = root.findViewById(R.id.pager);
    }

    public static VodBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout is returned unattached and its root layout params are not
        // applied.
        return new VodBinding(inflater.inflate(R.layout.activity_vod, null));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
