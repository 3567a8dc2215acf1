package unnamed;

import com.fongmi.android.tv.bean.Live;

/**
 * Has a single abstract method, so callers can pass a lambda.
 */
public interface LiveCallback {
    void onLive(Live live);
}
