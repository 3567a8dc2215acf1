// Stand-in for media3-session ConnectedControllersManager.AsyncCommand: a queued command; its result ends it.
package unnamed;

public interface QueuedCommand {

    PendingResult run();
}
