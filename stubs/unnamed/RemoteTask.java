// Stand-in for media3-session MediaControllerImplBase.RemoteSessionTask: only the members this project calls.
package unnamed;

import android.os.RemoteException;

/** One call to the remote session, with the sequence number of its result. */
public interface RemoteTask {

    void dispatch(RemoteController session, int seq) throws RemoteException;
}
