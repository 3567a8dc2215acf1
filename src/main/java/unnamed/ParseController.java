/*
 * For kind 4, start finds the episode after the current one, or before it when the history plays
 * in reverse, and resolves its play url on TaskExecutor.pool with a kind 5 PlaybackQuery. A usable
 * result goes into the PlayState's pendingRequest and pendingResult, where the player can take it
 * instead of fetching again. Only the newest task may write: each callback compares itself with
 * the future field, and cancel clears both pending fields. The second constructor holds only a
 * binding, with no activity or state.
 */
package unnamed;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Kind 0: the player's control panel; kind 4: prefetches the next episode's play result into the state (cancel drops it). */
public final class ParseController {

    public final int kind;
    public final Object activity;
    public final Object state;
    public final Object binding;
    ListenableFuture future;

    public ParseController(VideoActivity activity, VideoModel model, PlayState state, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
        this.binding = null;
    }

    public ParseController(ControlBinding binding, int kind) {
        this.kind = kind;
        this.activity = null;
        this.state = null;
        this.binding = binding;
    }

    public void start() {
        // Starting again drops the earlier prefetch and any result it already stored.
        cancel();
        PlayState playState = (PlayState) state;
        // With no episodes there is nothing to prefetch.
        if (!playState.hasEpisodes()) return;
        boolean reverse = playState.history != null && playState.history.isRevPlay();
        Episode next = playState.episodeAt(reverse ? -1 : 1);
        // If the neighbour is the episode already selected, there is nothing new to fetch.
        if (next.isSelected()) return;
        Flag flag = playState.currentFlag();
        PlayRequest request = new PlayRequest(((VideoActivity) activity).getKey(), flag.getFlag(), next.getUrl());
        ListenableFuture task = TaskExecutor.pool.submit(new PlaybackQuery(request, 5));
        future = task;
        Futures.addCallback(task, new FutureCallback() {
            @Override
            public void onSuccess(Object value) {
                Result result = (Result) value;
                // Stale tasks, results with a message and results with an empty real url are not
                // kept, so the next episode will be resolved the normal way.
                if (future != task || result.hasMsg() || result.getRealUrl().isEmpty()) return;
                future = null;
                playState.pendingRequest = request;
                playState.pendingResult = result;
            }

            @Override
            public void onFailure(Throwable t) {
                // Clears the field only if this task is still the current one; the pending fields
                // are left as they were.
                if (future == task) future = null;
            }
        }, App::post);
    }

    public void cancel() {
        if (future != null) future.cancel(true);
        future = null;
        PlayState playState = (PlayState) state;
        playState.pendingRequest = null;
        playState.pendingResult = null;
    }
}
