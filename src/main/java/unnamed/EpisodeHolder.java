/*
 * Holds an episode row's text binding and uses its root view as the item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** An episode item of the detail screen. */
public final class EpisodeHolder extends RecyclerView.ViewHolder {

    public final TextBinding binding;

    public EpisodeHolder(TextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
