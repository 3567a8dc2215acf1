/*
 * Media session callback base that reports the controller currently talking to the session as a
 * RemoteUser built from the platform's RemoteUserInfo; user changes are ignored.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSessionManager;
import android.os.Bundle;

public class SessionCompatHolder extends SessionCallbackBase {

    @Override
    public final RemoteUser currentRemoteUser() {
        MediaSessionManager.RemoteUserInfo remoteUserInfo = this.session.getCurrentControllerInfo();
        return new RemoteUser(remoteUserInfo);
    }

    @Override
    public final void onUserChanged(RemoteUser remoteUser) {
    }

    public SessionCompatHolder(Context context, String tag, Bundle bundle) {
        super(context, tag, bundle);
    }
}
