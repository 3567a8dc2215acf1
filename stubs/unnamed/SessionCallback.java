// Stand-in for media3-session MediaLibrarySession.Callback (the app's hooks into its session): only the members this project calls; the defaults are the library's.
package unnamed;

import android.os.Bundle;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface SessionCallback {

    /** The session commands a connecting controller is granted: the library commands (50000-50006). */
    default SessionCommands onConnect(SessionImpl session, ControllerInfo controller) {
        SessionCommands commands = new SessionCommands();
        for (int code = 50000; code <= 50006; code++) commands.commands.add(new SessionCommand(code, null));
        return commands;
    }

    /** A custom command the session's own stub does not handle; by default not supported (-6). */
    default CommandResult onCustomCommand(SessionImpl session, ControllerInfo controller, String action, Bundle args) {
        return new CommandResult(-6);
    }

    /** A controller subscribed to a node; the session tells it when the node's children are known. */
    default void onSubscribe(SessionImpl session, ControllerInfo browser, String parentId, Bundle params) {
    }

    /** The children of a node, a page of them; by default the library has none. */
    default ListenableFuture<List<MediaEntry>> onGetChildren(SessionImpl session, ControllerInfo browser, String parentId, int page, int pageSize) {
        // Fails the future here; media3's default succeeds with a not-supported (-6)
        // LibraryResult.
        return Futures.immediateFailedFuture(new UnsupportedOperationException("onGetChildren"));
    }

    /** Items a controller set, as the player can play them (ids resolved); by default unchanged. */
    default ListenableFuture<List<MediaEntry>> onSetMediaItems(SessionImpl session, ControllerInfo controller, List<String> mediaIds) {
        // Always fails here; media3's default passes items on unchanged when each has a playable
        // uri, failing only otherwise.
        return Futures.immediateFailedFuture(new UnsupportedOperationException("onSetMediaItems"));
    }
}
