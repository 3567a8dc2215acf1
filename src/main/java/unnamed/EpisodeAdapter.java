/*
 * RecyclerView adapter that shows a VideoActivity's episodes as text items. Each item is capped to
 * the screen width minus 48 dp and marked selected when its episode is. focusUpId and focusDownId
 * are applied to every bound item, and clicks go to a DispatchClickListener built from this
 * adapter and the episode.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.google.android.material.textview.MaterialTextView;
import com.yanhuiming.mytv.R;

import java.util.ArrayList;

public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeHolder> {
    public final VideoActivity activity;
    public final ArrayList<Episode> episodes;
    /**
     * Read in onBindViewHolder, so a change reaches only items bound afterwards.
     */
    public int focusUpId;
    public int focusDownId;
    public final int itemWidth;

    public EpisodeAdapter(VideoActivity activity) {
        this.activity = activity;
        this.episodes = new ArrayList<>();
        // Computed once at construction: 48 dp is converted to pixels and subtracted from the
        // screen width.
        this.itemWidth = ResUtil.getScreenWidth() - ResUtil.dp2px(48);
    }

    /**
     * Returns the index of the first selected episode. With none selected, or an empty list, it
     * returns 0, which looks the same as the first item being selected.
     */
    public final int getPosition() {
        for (int i = 0; i < this.episodes.size(); i++) {
            if (this.episodes.get(i).isSelected()) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public final int getItemCount() {
        return this.episodes.size();
    }

    @Override
    public final void onBindViewHolder(EpisodeHolder holder, int position) {
        final Episode episode = this.episodes.get(position);

        holder.binding.text.setMaxWidth(itemWidth);
        MaterialTextView textView = holder.binding.text;
        textView.setNextFocusUpId(focusUpId);
        textView.setNextFocusDownId(focusDownId);
        textView.setSelected(episode.isSelected());
        // Description and name are joined with no separator.
        textView.setText(episode.getDesc().concat(episode.getName()));

        // Type 5 picks the listener's behaviour; the adapter and this item's episode are captured
        // in it.
        holder.binding.root.setOnClickListener(new DispatchClickListener(this, episode, 5));
    }

    @Override
    public final EpisodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MaterialTextView textView = (MaterialTextView) ViewUtils.inflate(parent, R.layout.adapter_episode, parent, false);

        if (textView != null) {
            TextBinding binding = new TextBinding(textView, textView, 1);
            return new EpisodeHolder(binding);
        }
        // A null inflated view is reported through Errors.fail with the name rootView.
        Errors.fail("rootView");
        return null;
    }
}
