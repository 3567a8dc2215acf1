/*
 * Lists the urls of the current play result as buttons, one per url value, each labelled with its
 * name or its 1-based position. The button at the url's current position is shown selected, and a
 * click sends the picked index to the video activity. Assigning result sends no notification, so
 * the list changes only when the adapter is told to refresh.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Url;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.yanhuiming.mytv.R;

/** The urls of a multi-url play result (shown when it has several); the playing one is marked, a click plays another. */
public final class ResultAdapter extends RecyclerView.Adapter<NameAdapter.Holder> {

    public final VideoActivity activity;
    /**
     * Starts as Result.empty() until the activity assigns the result that is playing.
     */
    public Result result = Result.empty();

    public ResultAdapter(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // One row per url value; the names list is read at the same index, so it must be at least
        // as long as the values.
        return result.getUrl().getValues().size();
    }

    @Override
    public NameAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NameAdapter.Holder(parent, R.layout.adapter_flag);
    }

    @Override
    public void onBindViewHolder(NameAdapter.Holder holder, int position) {
        Url url = result.getUrl();
        String name = url.getNames().get(position);
        // An unnamed url is labelled by its 1-based position, so an unnamed third url reads 3.
        holder.text.setText(name.isEmpty() ? String.valueOf(position + 1) : name);
        holder.text.setSelected(url.getPosition() == position);
        // The listener captures the bound position, so the activity receives the index the row was
        // bound with.
        holder.text.setOnClickListener(view -> activity.onUrlClick(position));
    }
}
