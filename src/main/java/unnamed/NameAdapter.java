/*
 * Generic RecyclerView adapter that shows each item as one TextView, with the text and the
 * selected mark supplied by the functions passed in. A click hands that row's item to onPick. The
 * adapter keeps no selection of its own, so after a pick the caller must change what the selected
 * predicate reports and rebind the list for the mark to move.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

/** A list of names (live sources, parses, live groups, flags, categories), the selected one marked; a click picks one. */
public final class NameAdapter<T> extends RecyclerView.Adapter<NameAdapter.Holder> {
    /**
     * The list passed in is held directly, so setItems refills the caller's own list.
     */
    public final List<T> items;
    final int layout;
    final Function<T, String> name;
    final Predicate<T> selected;
    final Consumer<T> onPick;

    public NameAdapter(int layout, List<T> items, Function<T, String> name, Predicate<T> selected, Consumer<T> onPick) {
        this.layout = layout;
        this.items = items;
        this.name = name;
        this.selected = selected;
        this.onPick = onPick;
    }

    public void setItems(List<T> list) {
        // Clears first, so passing this same list back to setItems would leave it empty.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent, layout);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        T item = items.get(position);
        holder.text.setText(name.apply(item));
        // Sets the view's selected state, which the row's state-list styling can show.
        holder.text.setSelected(selected.test(item));
        // A new listener on each bind captures the item at this position, so a reused row never
        // picks its old item.
        holder.text.setOnClickListener(view -> onPick.accept(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A one-text row of the layout. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(ViewGroup parent, int layout) {
            super(ViewUtils.inflate(parent, layout, parent, false));
            // The layout's root must itself be a TextView, or this cast throws.
            text = (TextView) itemView;
        }
    }
}
