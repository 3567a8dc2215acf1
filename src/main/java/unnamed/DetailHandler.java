/*
 * Logs a detail fetch error with the site key and vod id, then sets an error Result as the model's
 * detail value.
 */
package unnamed;

import com.fongmi.android.tv.bean.Result;
import com.github.catvod.crawler.SpiderDebug;
import com.yanhuiming.mytv.R;

import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;

/** Kind 1: a failed or timed-out detail fetch gives the model an empty detail carrying the error's message. */
public final class DetailHandler implements Consumer {

    public final int kind;
    public final VideoModel model;
    public final String id;
    public final String key;

    public DetailHandler(int kind, VideoModel model, String id, String key) {
        this.kind = kind;
        this.model = model;
        this.id = id;
        this.key = key;
    }

    @Override
    public void accept(Object error) {
        // The argument is cast to Throwable, so only errors may be passed in.
        Throwable t = (Throwable) error;
        SpiderDebug.log("detail", "key=%s,id=%s,error=%s", key, id, t);
        // A timeout shows the task_timeout text, and any other error shows detail_error with the
        // error; setValue requires the main thread.
        model.detail.setValue(Result.error(t instanceof TimeoutException ? ResUtil.getString(R.string.task_timeout) : Notify.errorText(R.string.detail_error, t)));
    }
}
