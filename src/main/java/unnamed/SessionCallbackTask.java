/*
 * Carries what a deferred children-changed notice needs and passes it to the session when run;
 * only the count of the loaded items is sent, not the items themselves.
 */
package unnamed;

import android.os.Bundle;

/** Kind 4 (on the main thread): the children of a subscribed node were loaded; the session tells the subscriber how many there are. */
public final class SessionCallbackTask implements Runnable {
    public final SessionImpl session;
    public final ControllerInfo user;
    public final String parentId;
    public final FixedList items;
    public final Bundle params;
    public final int kind;

    public SessionCallbackTask(SessionImpl session, ControllerInfo user, String parentId, FixedList items, Bundle params, int kind) {
        this.session = session;
        this.user = user;
        this.parentId = parentId;
        this.items = items;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The size is read when the task runs, not when it was built.
        session.notifyChildrenChanged(user, parentId, items.size(), params);
    }
}
