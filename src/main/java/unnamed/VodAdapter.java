/*
 * Shows vods as grid tiles in a RecyclerView. The list is replaced through addAll and clear, and
 * each of these redraws every tile. onBindViewHolder fills a tile from its Vod, hides the remark
 * line when the remark is empty, and loads the picture. It then wires a click to the listener and
 * a long press to LongClickHandler, both for that tile's item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Vod;

import java.util.ArrayList;
import java.util.List;

/** A grid of vods (adapter_vod tiles: picture, name, remark, site); click and long press go to the listener. */
public final class VodAdapter extends RecyclerView.Adapter<KeepHolder> {

    public interface OnClickListener {
        void onItemClick(Vod item);

        boolean onItemLongClick(Vod item);
    }

    public final OnClickListener listener;
    public final ArrayList<Vod> items = new ArrayList<>();

    public VodAdapter(OnClickListener listener) {
        this.listener = listener;
    }

    public void addAll(List<Vod> list) {
        items.addAll(list);
        // notifyDataSetChanged redraws every tile; there is no per-range notification, so a large
        // append costs a full rebind.
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public KeepHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KeepHolder(VodHolder.create(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(KeepHolder holder, int position) {
        // The binding's fields are used as they stand: sites is hidden, history shows the name,
        // playback shows the remark, cache shows the site name and state shows the picture.
        Vod item = items.get(position);
        VodHolder binding = holder.binding;
        ((View) binding.sites).setVisibility(View.GONE);
        ((TextView) binding.history).setText(item.getName());
        ((TextView) binding.playback).setText(item.getRemarks());
        ((TextView) binding.playback).setVisibility(item.getRemarks().isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) binding.cache).setText(item.getSite().getName());
        ImgUtil.load((ImageView) binding.state, item.getName(), item.getPic(), true);
        // The listener is set again on every bind and captures this position's item, so a recycled
        // holder never reports the vod it showed before.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(item));
        // A long press hands this adapter, the item and kind 2 to LongClickHandler.
        holder.itemView.setOnLongClickListener(new LongClickHandler(this, item, 2));
    }
}
