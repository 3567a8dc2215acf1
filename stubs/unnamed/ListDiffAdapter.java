// Stand-in for androidx.recyclerview (ListAdapter with its AsyncListDiffer): only the members this project calls.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An adapter over the differ's current list; submitList replaces the list and rebinds. */
public abstract class ListDiffAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final class Differ {
        final ListDiffAdapter adapter;
        public List items = Collections.emptyList();

        Differ(ListDiffAdapter adapter) {
            this.adapter = adapter;
        }

        public void submitList(List list) {
            // Applies the list at once with a full rebind; AsyncListDiffer diffs off the main
            // thread and posts item-level updates.
            items = list == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList(list));
            adapter.notifyDataSetChanged();
        }
    }

    public final Differ differ = new Differ(this);

    public void submitList(List list) {
        differ.submitList(list);
    }

    public List getCurrentList() {
        return differ.items;
    }

    @Override
    public int getItemCount() {
        return differ.items.size();
    }
}
