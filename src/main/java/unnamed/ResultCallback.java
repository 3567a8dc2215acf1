/*
 * Single-method callback that a ResultDelivery calls with the loaded result.
 */
package unnamed;

import com.fongmi.android.tv.bean.Result;

/** Receives a loaded Result (an empty one when loading failed). */
public interface ResultCallback {
    void onResult(Result result);
}
