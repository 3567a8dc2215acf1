/*
 * Runs one of two live-source tasks as a Callable: mode 0 loads the groups of the given Live and
 * returns that Live, and any other mode returns the result of GeneralUtils.hasAnyEpg for it.
 */
package unnamed;

import com.fongmi.android.tv.bean.Live;

import java.util.concurrent.Callable;

public final class LiveCallable implements Callable {
    public final Live live;
    public final int mode;

    public LiveCallable(Live live, int mode) {
        this.mode = mode;
        this.live = live;
    }

    @Override
    public final Object call() throws Exception {
        switch (mode) {
            case 0:
                GeneralUtils.fetchLiveGroups(live);
                return live;
            default:
                return GeneralUtils.hasAnyEpg(live);
        }
    }
}
