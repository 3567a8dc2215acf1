// Stand-in for the legacy stub's session-command task: a legacy controller's custom command run for the current controller; its result is kept for the failure check.
package unnamed;

import android.os.Bundle;

public final class CommandTask implements Runnable {
    public final SessionImpl session;
    public final String action;
    public final Bundle args;
    public final SettableResult<Object> result = new SettableResult<>();

    public CommandTask(SessionImpl session, String action, int sequence, Bundle args) {
        this.session = session;
        this.action = action;
        this.args = args;
    }

    /** The session's callback runs the command; a failed result is reported through onCommandFailed (TaskRunnable3 kind 8). */
    @Override
    public void run() {
        ControllerInfo user = session.currentController;
        result.set(session.callback.onCustomCommand(session, user, action, args));
        new TaskRunnable3(8, session, result, user, action).run();
    }
}
