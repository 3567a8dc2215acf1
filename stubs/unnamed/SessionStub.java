// Stand-in for media3-session MediaSessionStub (the session's side of controller calls): only the members this project calls.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/** Turns a controller's calls into player commands, checked against what the controller may do. */
public class SessionStub {
    public final SessionImpl session;
    /** The connected controllers (ServiceHub kind 18), keyed by Controller. */
    public final ServiceHub controllers;

    public SessionStub(SessionImpl session, ServiceHub controllers) {
        this.session = session;
        this.controllers = controllers;
    }

    /** Play, queued as player command 1 (play/pause). */
    public void dispatch(Controller controller, int sequence) {
        queueCommand(controller, sequence, 1, whenReady(new PlayerAction(16)));
    }

    /**
     * On the session thread: an unknown controller or a released session is ignored; a controller
     * that may not use the player command hears -4; otherwise the task runs and it hears 0.
     */
    public void queueCommand(Controller controller, int sequence, int command, Consumer<SessionImpl> task) {
        MediaUtil.postOrRun(session.handler, () -> {
            ControllerInfo info = controllers.findController(controller);
            if (info == null || session.isReleased()) {
                return;
            }
            if (!controllers.canPerformCommand(info, command)) {
                controller.onSessionResult(sequence, -4);
                return;
            }
            task.accept(session);
            controller.onSessionResult(sequence, 0);
        });
    }

    /** The task that runs the action on the session's player (PlayerWrapper.delegate). */
    public static Consumer<SessionImpl> whenReady(PlayerAction action) {
        return session -> {
            session.prepareAccess();
            action.accept(session.player.delegate);
        };
    }

    // What an outside controller calls to connect, browse the media library, play an item by its key and send the custom command.

    /** Controllers connecting, until the session has granted them (TaskRunnable3 kind 14). */
    public final Set<ControllerInfo> pending = ConcurrentHashMap.newKeySet();

    /** The controller connects as the package; once granted it is known by itself (ServiceHub kind 18). */
    public void connect(Controller controller, String packageName) {
        ControllerInfo info = new ControllerInfo(packageName, android.os.Process.myUid());
        pending.add(info);
        MediaUtil.postOrRun(session.handler, new TaskRunnable3(14, this, session, info, new Resource(controller)));
    }

    /** A page of a node's children (library command 50003), answered through onLibraryResult (null when refused or failed). */
    public void getChildren(Controller controller, int sequence, String parentId, int page, int pageSize) {
        MediaUtil.postOrRun(session.handler, () -> {
            ControllerInfo info = controllers.findController(controller);
            if (info == null) return;
            // A controller without the command hears null here, while media3 answers a refused
            // library call with an error result code.
            if (!controllers.containsCommand(info, 50003)) {
                controller.onLibraryResult(sequence, null);
                return;
            }
            ListenableFuture<List<MediaEntry>> future = session.callback.onGetChildren(session, info, parentId, page, pageSize);
            future.addListener(() -> controller.onLibraryResult(sequence, SessionImpl.getResult(future)), new SessionExecutor(session, 0));
        });
    }

    /** One item by its key (library command 50004), as the receiver's result (TaskRunnable3 kind 6). */
    public void getItem(Controller controller, String mediaId, CommandReceiver receiver) {
        MediaUtil.postOrRun(session.handler, new TaskRunnable3(6, this, controller, receiver, mediaId));
    }

    /**
     * Plays the item of the key (player command 31): the session's callback resolves it to a url, then the
     * player takes it (TaskRunnable3 kind 13). The controller hears 0, -4 (not allowed) or -3 (nothing to play).
     */
    public void setMediaItem(Controller controller, int sequence, String mediaId) {
        MediaUtil.postOrRun(session.handler, () -> {
            ControllerInfo info = controllers.findController(controller);
            if (info == null || session.isReleased()) return;
            if (!controllers.canPerformCommand(info, 31)) {
                controller.onSessionResult(sequence, -4);
                return;
            }
            ListenableFuture<List<MediaEntry>> future = session.callback.onSetMediaItems(session, info, Collections.singletonList(mediaId));
            future.addListener(() -> {
                List<MediaEntry> items = (List<MediaEntry>) SessionImpl.getResult(future);
                if (items == null || items.isEmpty()) {
                    controller.onSessionResult(sequence, -3);
                    return;
                }
                new TaskRunnable3(13, session, new QueueTask(this, 4), info, items).run();
                controller.onSessionResult(sequence, 0);
            }, new SessionExecutor(session, 0));
        });
    }
}
