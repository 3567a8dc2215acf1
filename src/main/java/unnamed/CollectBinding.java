/*
 * Inflates activity_collect and looks up the keyword text, the site tab list and the result pager
 * once, so the collect screen can read them as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.ui.custom.CustomViewPager;
import com.yanhuiming.mytv.R;

/** The collect screen's views (activity_collect): the keyword, the site tabs and the result pages. */
public final class CollectBinding implements LayoutBinding {

    public final View root;
    public final TextView keyword;
    public final RecyclerView collect;
    public final CustomViewPager pager;

    CollectBinding(View root) {
        this.root = root;
        keyword = root.findViewById(R.id.keyword);
        collect = root.findViewById(R.id.collect);
        pager = root.findViewById(R.id.pager);
    }

    public static CollectBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the layout params of the root in the XML are not applied
        // until the root is attached.
        return new CollectBinding(inflater.inflate(R.layout.activity_collect, null));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
