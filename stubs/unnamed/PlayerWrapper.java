// Stand-in for media3-session PlayerWrapper: the session's view of its player (commands, timeline, tracks).
package unnamed;

public class PlayerWrapper {
    public PlayerCommands commands = PlayerCommands.EMPTY;
    public Timeline timeline = Timeline.EMPTY;
    public TracksSnapshot tracks = TracksSnapshot.EMPTY;

    public PlayerCommands availableCommands() {
        return commands;
    }

    public boolean isCommandAvailable(int command) {
        return commands.contains(command);
    }

    public Timeline currentTimeline() {
        return timeline;
    }

    public TracksSnapshot currentTracks() {
        return tracks;
    }

    public TracksSnapshot getTracks() {
        return currentTracks();
    }

    // The real player the session drives (plugged in by the session's owner).
    public MediaPlayerApi delegate;

    /** The player's repeat mode (0 off, 1 one, 2 all). */
    public void setRepeatMode(int repeatMode) {
        delegate.setRepeatMode(repeatMode);
    }

    /** Takes the player commands (codes 1-35) the delegate offers now. */
    public void updateCommands() {
        FlagsBuilder flags = new FlagsBuilder();
        for (int command = 1; command <= 35; command++) if (delegate.isCommandAvailable(command)) flags.add(command);
        commands = new PlayerCommands(flags.build());
    }

    /** The player's shuffle mode. */
    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        delegate.setShuffleModeEnabled(shuffleModeEnabled);
    }
}
