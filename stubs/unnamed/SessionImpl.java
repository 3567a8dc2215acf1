// Stand-in for media3-session MediaSessionImpl: only the members this project calls.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Future;

public class SessionImpl {
    public final Handler handler;
    public final PlayerWrapper player;
    public final Set<ControllerInfo> connected = new CopyOnWriteArraySet<>();
    public volatile boolean released;

    public SessionImpl(Handler handler, PlayerWrapper player) {
        this.handler = handler;
        this.player = player;
    }

    /** The player may only be touched on the session's thread. */
    public void prepareAccess() {
        if (Looper.myLooper() != handler.getLooper()) throw new IllegalStateException("Player accessed on the wrong thread");
    }

    public boolean isReleased() {
        return released;
    }

    // Media library and legacy roles, TaskRunnable3.
    /** The session as legacy (system) controllers reach it. */
    public final SessionBridge bridge = new SessionBridge(this);
    public Context context;
    public SessionCallback callback;
    public SessionCallback serviceCallback;
    /** A media notification controller (of the app's own package) is connected: commands of system UI go through it. */
    public boolean useController;
    /** The controller whose command runs now (null between commands). */
    public ControllerInfo currentController;
    /** The session commands each connected controller was granted. */
    public final Map<ControllerInfo, SessionCommands> accepted = new ConcurrentHashMap<>();
    /** The remote controller (its callback) of each connected controller. */
    public final Map<ControllerInfo, Controller> remotes = new ConcurrentHashMap<>();

    public void checkThread() {
        prepareAccess();
    }

    public boolean isSystemController(ControllerInfo controller) {
        return "com.android.systemui".equals(controller.packageName);
    }

    /** The connected controller of the app's own package (its media notification), or null. */
    public ControllerInfo getPrimaryController() {
        for (ControllerInfo controller : connected) if (controller.packageName.equals(context.getPackageName())) return controller;
        return null;
    }

    public void setCurrentController(ControllerInfo controller) {
        currentController = controller;
    }

    /** Runs the task as the controller's. */
    public void dispatch(ControllerInfo controller, Runnable task) {
        setCurrentController(controller);
        try {
            task.run();
        } finally {
            setCurrentController(null);
        }
    }

    public Object handleAction(ControllerInfo controller, SessionAction action) {
        setCurrentController(controller);
        try {
            return action.run(this, controller);
        } finally {
            setCurrentController(null);
        }
    }

    /** A subscription (library command 50001) to a node: the callback loads it and the session tells the controller. */
    public void subscribe(ControllerInfo controller, String parentId, Bundle params) {
        callback.onSubscribe(this, controller, parentId, params);
    }

    public void notifyChildrenChanged(ControllerInfo controller, String parentId, int count, Bundle params) {
        Controller remote = remotes.get(controller);
        if (remote != null) remote.onChildrenChanged(parentId, count, params);
    }

    public void onCommandFailed(ControllerInfo controller, String action) {
        Log.w("SessionImpl", "Command " + action + " of " + controller.packageName + " failed");
    }

    /** Grants the controller what the callback allows; the result is the granted session commands. */
    public PendingResult connect(ControllerInfo controller) {
        // Whatever the callback returns, the controller is always stored and added to the
        // connected set here, while a media3 session callback can reject a connection.
        SessionCommands commands = callback.onConnect(this, controller);
        accepted.put(controller, commands);
        connected.add(controller);
        if (context != null && controller.packageName.equals(context.getPackageName())) useController = true;
        return PendingResult.done(commands);
    }

    /** The future's value, or null when it failed or is not done. */
    public static Object getResult(Future future) {
        try {
            return future.isDone() ? future.get() : null;
        } catch (Exception e) {
            return null;
        }
    }

    public void onDisconnected(ControllerInfo controller) {
        connected.remove(controller);
    }
}
