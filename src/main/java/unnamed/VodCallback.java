/*
 * Callback pair for a Vod: a test of whether it is eligible, and a notice when it is ready.
 */
package unnamed;

import com.fongmi.android.tv.bean.Vod;

public interface VodCallback {
    void onVodReady(Vod vod);

    boolean isVodEligible(Vod vod);
}
