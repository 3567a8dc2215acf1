/*
 * Action handler bound to a fixed key and argument. It hands them, with the caller's scope, to the
 * dispatcher and returns the dispatcher's result.
 */
package unnamed;

public final class ForwardingAction implements ActionHandler {

    /**
     * Set at construction and final, so one instance always takes the same dispatcher path.
     */
    public final int mode;
    public final String key;
    public final ActionArg arg;

    public ForwardingAction(String key, ActionArg arg, int mode) {
        this.mode = mode;
        this.key = key;
        this.arg = arg;
    }

    @Override
    public final Object handle(ActionDispatcher actionDispatcher, ActionScope actionScope, int flags) {
        // Mode 0 calls invokeAction and any other mode calls invokeFallback. flags is not used.
        switch (mode) {
            case 0:
                return actionDispatcher.invokeAction(actionScope, key, arg);
            default:
                return actionDispatcher.invokeFallback(actionScope, key, arg);
        }
    }
}
