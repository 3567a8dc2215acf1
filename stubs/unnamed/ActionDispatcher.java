// Stand-in for the dispatcher ForwardingAction forwards to: a keyed action, or the fallback for it.
package unnamed;

public interface ActionDispatcher {
    Object invokeAction(ActionScope scope, String key, ActionArg arg);

    Object invokeFallback(ActionScope scope, String key, ActionArg arg);
}
