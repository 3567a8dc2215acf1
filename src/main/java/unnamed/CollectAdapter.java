/*
 * Feeds the collect screen's tab strip. items holds one Collect per tab, with index 0 standing for
 * all results, and selected marks the highlighted tab. A click hands the tab's position back to
 * CollectActivity.onCollectClick, which decides what to show.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Collect;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.yanhuiming.mytv.R;

import java.util.ArrayList;

/** The search result tabs: all results first, then one per site that found any, each with its count. */
public final class CollectAdapter extends RecyclerView.Adapter<NameAdapter.Holder> {

    public final CollectActivity activity;
    public final ArrayList items = new ArrayList();
    public int selected;

    public CollectAdapter(CollectActivity activity) {
        this.activity = activity;
    }

    /** The number of vods found by all sites. */
    public int total() {
        int total = 0;
        // The loop starts at 1 because index 0 is the all entry and would count results twice;
        // with sites holding 3 and 5 vods, the total is 8.
        for (int i = 1; i < items.size(); i++) total += ((Collect) items.get(i)).getList().size();
        return total;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public NameAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NameAdapter.Holder(parent, R.layout.adapter_flag);
    }

    @Override
    public void onBindViewHolder(NameAdapter.Holder holder, int position) {
        Collect item = (Collect) items.get(position);
        // Row 0 takes the all label and the total; every other row takes its site's name and its
        // own list size.
        String name = position == 0 ? activity.getString(R.string.collect_all) : item.getSite().getName();
        int count = position == 0 ? total() : item.getList().size();
        holder.text.setText(activity.getString(R.string.collect_tab, name, count));
        holder.text.setSelected(position == selected);
        holder.text.setOnClickListener(view -> activity.onCollectClick(position));
    }
}
