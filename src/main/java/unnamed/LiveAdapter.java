package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Live;
import com.yanhuiming.mytv.R;

import java.util.List;
import java.util.function.Consumer;

/** The live sources of the live config; the home one is marked, a click picks one. */
public final class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.Holder> {
    final List<Live> items;
    final Consumer<Live> onPick;

    public LiveAdapter(List<Live> items, Consumer<Live> onPick) {
        this.items = items;
        this.onPick = onPick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ViewUtils.inflate(parent, R.layout.adapter_live_group, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Live live = items.get(position);
        holder.name.setText(live.getName());
        holder.itemView.setSelected(live.equals(LiveConfig.instance.getCurrent()));
        holder.itemView.setOnClickListener(view -> onPick.accept(live));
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
