package unnamed;

public final class ForwardingAction implements ActionHandler {

    public final int mode;
    public final String key;
    public final ActionArg arg;

    public ForwardingAction(String str, ActionArg actionArg, int i) {
        this.mode = i;
        this.key = str;
        this.arg = actionArg;
    }

    @Override
    public final Object handle(ActionDispatcher actionDispatcher, ActionScope actionScope, int i2) {
        // Mode 0 calls invokeAction and any other mode calls invokeFallback. i2 is not used.
        int i = this.mode;
        ActionArg actionArg = this.arg;
        String str = this.key;
        switch (i) {
            case 0:
                return actionDispatcher.invokeAction(actionScope, str, actionArg);
            default:
                return actionDispatcher.invokeFallback(actionScope, str, actionArg);
        }
    }
}
