/*
 * Shows the channels handed to setItems in a RecyclerView. Rows are numbered from 1 by position,
 * and the row whose channel is the activity's current channel is marked selected. Clicks go to the
 * activity, and long presses go to a LongClickHandler built with this adapter. setItems replaces
 * the whole list and redraws every row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.yanhuiming.mytv.R;

import java.util.ArrayList;
import java.util.List;

/** The channels of the selected group: number, logo and name; a click plays, a long press keeps or un-keeps (LongClickHandler kind 0). */
public final class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.Holder> {
    public final LiveActivity activity;
    /**
     * setItems copies the channels in, so later changes to the caller's list do not show until the
     * next setItems.
     */
    public final ArrayList items = new ArrayList();

    public ChannelAdapter(LiveActivity activity) {
        this.activity = activity;
    }

    public void setItems(List<Channel> channels) {
        items.clear();
        items.addAll(channels);
        // notifyDataSetChanged rebinds every row, which also refreshes the selected highlight.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ViewUtils.inflate(parent, R.layout.adapter_live_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Channel channel = (Channel) items.get(position);
        // Position 0 shows as 1.
        holder.number.setText(String.valueOf(position + 1));
        holder.name.setText(channel.getName());
        ImgUtil.load(holder.logo, channel.getName(), channel.getLogo(), false);
        // Compared by reference, so only the same Channel object as activity.channel is
        // highlighted; rows already bound keep their state until they are rebound.
        holder.itemView.setSelected(channel == activity.channel);
        // Listeners are set on every bind because holders are reused for other channels.
        holder.itemView.setOnClickListener(view -> activity.onChannelClick(channel));
        holder.itemView.setOnLongClickListener(new LongClickHandler(this, channel, 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView number;
        final ImageView logo;
        final TextView name;

        Holder(View view) {
            super(view);
            // Views are looked up once per holder, not on every bind.
            number = (TextView) ViewUtils.findChildViewById(R.id.number, view);
            logo = (ImageView) ViewUtils.findChildViewById(R.id.logo, view);
            name = (TextView) ViewUtils.findChildViewById(R.id.name, view);
        }
    }
}
