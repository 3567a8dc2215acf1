package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yanhuiming.mytv.R;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

/** A list of names (live sources, parses, live groups), the selected one marked; a click picks one. */
public final class NameAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<T> items;
    final Function<T, String> name;
    final Predicate<T> selected;
    final Consumer<T> onPick;

    public NameAdapter(List<T> items, Function<T, String> name, Predicate<T> selected, Consumer<T> onPick) {
        this.items = items;
        this.name = name;
        this.selected = selected;
        this.onPick = onPick;
    }

    public void setItems(List<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(ViewUtils.inflate(parent, R.layout.adapter_live_group, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView).setText(name.apply(item));
        holder.itemView.setSelected(selected.test(item));
        holder.itemView.setOnClickListener(view -> onPick.accept(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
