/*
 * Lists rows for one of two dialogs: search results for a subtitle search sheet, or tracks for the
 * track dialog. The constructor fixes the owner, and onClick casts it by the clicked item's type.
 * So Track items must only be used with a TrackSelectionDialog owner, and search items only with a
 * SubtitleSearchDialog. A click either picks a track and closes, opens a result's files as a new
 * list, or selects a result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.SubtitleSearchItem;
import com.fongmi.android.tv.bean.Track;

import java.util.ArrayList;

/** A player sheet's rows: subtitle search results (an entry with files opens them) or one type's tracks (a click selects). */
public final class SubtitleResultAdapter extends RecyclerView.Adapter<SubtitleResultAdapter.Holder> {
    public final Object owner;
    /**
     * Raw list; each entry must be a Track or a SubtitleSearchItem, or binding fails with a cast
     * error.
     */
    public final ArrayList items = new ArrayList();

    public SubtitleResultAdapter(SubtitleSearchDialog owner) {
        this.owner = owner;
    }

    public SubtitleResultAdapter(TrackSelectionDialog owner) {
        this.owner = owner;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(com.yanhuiming.mytv.R.layout.adapter_subtitle_result, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        if (item instanceof Track) {
            holder.text.setText(((Track) item).getName());
            // The activated state marks the current track; it is set on every bind because holders
            // are reused.
            holder.itemView.setActivated(((Track) item).isSelected());
        } else {
            SubtitleSearchItem result = (SubtitleSearchItem) item;
            int count = result.getFiles().size();
            // A result with three files shows "name (3)"; one without files shows the bare name.
            holder.text.setText(count > 0 ? result.getName() + " (" + count + ")" : result.getName());
        }
        // The listener is replaced on each bind, so a recycled holder acts on its new item.
        holder.itemView.setOnClickListener(view -> onClick(item));
    }

    private void onClick(Object item) {
        if (item instanceof Track) {
            TrackSelectionDialog dialog = (TrackSelectionDialog) owner;
            dialog.controller.trackSelector.pick((Track) item);
            dialog.dismiss();
            return;
        }
        SubtitleSearchDialog dialog = (SubtitleSearchDialog) owner;
        SubtitleSearchItem result = (SubtitleSearchItem) item;
        // A result with files opens them as a new list; a result without files is chosen directly.
        if (!result.getFiles().isEmpty()) dialog.pushResults(result.getFiles());
        else dialog.selectItem(result);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(View view) {
            super(view);
            this.text = view.findViewById(com.yanhuiming.mytv.R.id.text);
        }
    }
}
