// Stand-in for the compat MediaControllerCompat a legacy controller talks through: its callbacks, and commands sent to its session.
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ControllerHandle {
    public SessionImpl session;
    public ControllerInfo info;
    public final List<CallbackHolder> callbacks = new CopyOnWriteArrayList<>();

    public void addCallback(CallbackHolder callback) {
        callbacks.add(callback);
    }

    /** The command runs on the session's thread for this controller (TaskRunnable3 kind 7). */
    public void sendCommand(String action, Bundle args) {
        MediaUtil.postOrRun(session.handler, new TaskRunnable3(7, session, info, action, args));
    }
}
