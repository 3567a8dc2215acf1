// Stand-in for media3-session IMediaSession (the session's binder interface as a controller sees it): only the members this project calls.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public interface RemoteController {

    /** A custom command from the controller (caller) with sequence number seq. */
    void sendCommand(Object caller, int seq, Bundle command, Bundle args) throws RemoteException;

    /** The same, saying whether the session may answer it in the background (flag). */
    void sendCommandFlagged(Object caller, int seq, Bundle command, Bundle args, boolean flag) throws RemoteException;
}
