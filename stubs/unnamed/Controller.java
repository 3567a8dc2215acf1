// Stand-in for media3-session IMediaController (a connected controller, as the session calls it back): only the members this project calls.
package unnamed;

/**
 * A remote controller of a session. It is also the key under which the session's controller
 * manager (ServiceHub kind 18, putController/findController) records the controller's ControllerInfo.
 */
public interface Controller {

    /** The result of the controller's command with this sequence number: 0 done, -4 not allowed. */
    void onSessionResult(int sequence, int resultCode);

    // The library's answers (media3 IMediaController.onLibraryResult, onChildrenChanged, onDisconnected); a controller overrides those it listens to.

    /** The answer to the library request with this sequence number (a list of items, or null when refused). */
    default void onLibraryResult(int sequence, Object result) {
    }

    /** A subscribed node's children are known (count of them). */
    default void onChildrenChanged(String parentId, int count, android.os.Bundle params) {
    }

    /** The session went away before or while connecting. */
    default void onDisconnected() {
    }
}
