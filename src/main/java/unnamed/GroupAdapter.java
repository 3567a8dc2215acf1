package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.yanhuiming.mytv.R;

import java.util.ArrayList;
import java.util.List;

/** The live screen's group list (the keep group first); a click shows the group's channels. */
public final class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.Holder> {
    public final LiveActivity activity;
    public final ArrayList items = new ArrayList();

    public GroupAdapter(LiveActivity activity) {
        this.activity = activity;
    }

    public void setItems(List<Group> groups) {
        items.clear();
        items.addAll(groups);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ViewUtils.inflate(parent, R.layout.adapter_live_group, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Group group = (Group) items.get(position);
        holder.name.setText(group.getName());
        holder.itemView.setSelected(group == activity.group);
        holder.itemView.setOnClickListener(view -> activity.onGroupClick(group));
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
