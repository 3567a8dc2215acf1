/*
 * Forwards a click to the owner's activity with the stored episode; owner must be an
 * EpisodeAdapter and item an Episode, or the casts fail.
 */
package unnamed;

import android.view.View;

import com.fongmi.android.tv.bean.Episode;

/** Kind 5: an episode clicked in the detail screen's EpisodeAdapter. */
public final class DispatchClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object item;

    public DispatchClickListener(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ((EpisodeAdapter) owner).activity.onEpisodeClick((Episode) item);
    }
}
