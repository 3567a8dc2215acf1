// Stand-in for androidx.media (MediaSessionCompat's API 21+ implementation): only the members this project calls.
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

/** A media session on the platform MediaSession, created with the tag and session info. */
public abstract class SessionCallbackBase {
    public final MediaSession session;

    public SessionCallbackBase(Context context, String tag, Bundle sessionInfo) {
        this.session = new MediaSession(context, tag, sessionInfo);
    }

    /** The controller whose call is being handled now. */
    public abstract RemoteUser currentRemoteUser();

    public abstract void onUserChanged(RemoteUser user);
}
