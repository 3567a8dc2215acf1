// Stand-in for media3-session ConnectedControllersManager.ConnectedControllerRecord.
package unnamed;

import java.util.ArrayDeque;

public final class ControllerRecord {
    public final Object key;
    public final ControllerState state;
    public SessionCommands sessionCommands;
    public PlayerCommands playerCommands;
    public PlayerCommands queuedCommands = PlayerCommands.EMPTY;
    public final ArrayDeque<QueuedCommand> pendingCommands = new ArrayDeque<>();
    public boolean draining;

    public ControllerRecord(Object key, ControllerState state, SessionCommands sessionCommands, PlayerCommands playerCommands, Timeline timeline, TracksSnapshot tracks) {
        this.key = key;
        this.state = state;
        this.sessionCommands = sessionCommands;
        this.playerCommands = playerCommands;
    }
}
