// Stand-in for media3-session's flush entry: the player commands queued while the controller's commands ran; done at once.
package unnamed;

public final class CommandsUpdate implements QueuedCommand {
    public final PlayerCommands commands;

    public CommandsUpdate(ServiceHub manager, ControllerInfo controller, PlayerCommands commands) {
        this.commands = commands;
    }

    @Override
    public PendingResult run() {
        return PendingResult.done(commands);
    }
}
