/*
 * Converts a failed play request into an error result set on the player value, carrying that
 * request's site key.
 */
package unnamed;

import com.fongmi.android.tv.bean.Result;
import com.yanhuiming.mytv.R;

import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;

/** Kind 11: a failed or timed-out play request gives the player value an error result for that request's site. */
public final class PlaybackHandler implements Consumer {

    public final int kind;
    public final LiveValue player;
    public final PlayRequest request;

    public PlaybackHandler(int kind, VideoModel model, LiveValue player, PlayRequest request) {
        this.kind = kind;
        this.player = player;
        this.request = request;
    }

    @Override
    public void accept(Object error) {
        Throwable t = (Throwable) error;
        // A timeout gets the fixed task-timeout text; any other throwable is formatted into the
        // play-error message.
        Result result = Result.error(t instanceof TimeoutException ? ResUtil.getString(R.string.task_timeout) : Notify.errorText(R.string.play_error, t));
        // Set so that the error carries the same key a successful result from PlaybackQuery would.
        result.setKey(request.key);
        player.setValue(result);
    }
}
