// Stand-in for the media engine's bitmap loader options: only the members this project calls.
package unnamed;

import android.content.Context;

public final class LoaderOptions {
    public final Object appContext;
    /** Connect and read timeout for remote artwork, in ms. */
    public int timeout = 8000;

    public LoaderOptions(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
