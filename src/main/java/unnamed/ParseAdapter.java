package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Parse;
import com.yanhuiming.mytv.R;

import java.util.List;
import java.util.function.Consumer;

/** The rows of ParseDialog: one per parse, the selected one marked; a click picks it. */
public final class ParseAdapter extends RecyclerView.Adapter<ParseAdapter.Holder> {
    public final List<Parse> items;
    final Consumer<Parse> onPick;

    public ParseAdapter(List<Parse> items, Consumer<Parse> onPick) {
        this.items = items;
        this.onPick = onPick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ViewUtils.inflate(parent, R.layout.adapter_live_group, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Parse parse = items.get(position);
        holder.name.setText(parse.getName());
        holder.itemView.setSelected(parse.isSelected());
        holder.itemView.setOnClickListener(view -> onPick.accept(parse));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            name = (TextView) view;
        }
    }
}
