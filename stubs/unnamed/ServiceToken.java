// Stand-in for media3-session SessionToken: the session service's component and what kind of service it is.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class ServiceToken {
    public static final String LIBRARY_ACTION = "androidx.media3.session.MediaLibraryService";
    public final ComponentName component;
    public final TokenInfo info;

    public ServiceToken(Context context, ComponentName component) {
        this.component = component;
        // Only the library action is checked; SessionToken also tries other service actions and
        // throws if none match.
        boolean library = !context.getPackageManager().queryIntentServices(new Intent(LIBRARY_ACTION).setComponent(component), 0).isEmpty();
        this.info = new TokenInfo(library);
    }

    public static final class TokenInfo {
        public final boolean library;

        public TokenInfo(boolean library) {
            this.library = library;
        }

        /** A library service hands out artwork: its controller needs an image loader. */
        public boolean needsImageLoader() {
            return library;
        }
    }
}
