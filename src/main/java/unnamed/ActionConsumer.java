/*
 * Delivers one player event to a PlayerEventListener. Kind 0 reports the owner snapshot's
 * timeline, kind 1 a position discontinuity between its old and new positions, and every other
 * kind a play-when-ready change; each passes the stored argument.
 */
package unnamed;

public final class ActionConsumer implements ListenerEvent {
    public final int kind;
    public final PlaybackSnapshot owner;
    public final Integer argument;

    public ActionConsumer(PlaybackSnapshot owner, Integer argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object consumer) {
        switch (this.kind) {
            case 0:
                ((PlayerEventListener) consumer).onTimelineChanged(this.owner.timeline, this.argument);
                return;
            case 1:
                ((PlayerEventListener) consumer).onPositionDiscontinuity(this.argument, this.owner.oldPosition, this.owner.newPosition);
                return;
            default:
                ((PlayerEventListener) consumer).onPlayWhenReadyChanged(this.argument, this.owner.playWhenReady);
                return;
        }
    }
}
