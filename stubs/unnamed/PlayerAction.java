// Stand-in for media3-session's player-call lambdas (MediaSessionStub's Consumer<Player>), merged by kind.
package unnamed;

/** One call on the session's player: 10 pause, 11 seekBack, 12 seekToPrevious, 13 seekForward, 14 seekToNext, 15 stop, 16 play. */
public final class PlayerAction {
    public final int kind;

    public PlayerAction(int kind) {
        this.kind = kind;
    }

    public void accept(MediaPlayerApi player) {
        switch (kind) {
            case 10:
                player.pause();
                return;
            case 11:
                player.seekBack();
                return;
            case 12:
                player.seekToPrevious();
                return;
            case 13:
                player.seekForward();
                return;
            case 14:
                player.seekToNext();
                return;
            case 15:
                player.stop();
                return;
            case 16:
                player.play();
                return;
            default:
                throw new IllegalStateException("No player action of kind " + kind);
        }
    }
}
