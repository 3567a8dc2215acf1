// Stand-in for the handler a dispatcher runs for one action (library not identified).
package unnamed;

public interface ActionHandler {
    Object handle(ActionDispatcher dispatcher, ActionScope scope, int flags);
}
