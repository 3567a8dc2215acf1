package unnamed;

/**
 * Variant 0 sets the player's repeat mode; every other variant sets the shuffle mode. The
 * session is readied before the player is touched.
 */
public final class ParamAction implements ControllerTask {
    public final int variant;
    public final SessionBridge host;
    public final int value;

    public ParamAction(final SessionBridge host, final int value, final int variant) {
        this.variant = variant;
        this.host = host;
        this.value = value;
    }

    @Override
    public final void apply(final Controller controller) {
        switch (variant) {
            default: {
                host.session.prepareAccess();
                host.session.player.setShuffleModeEnabled(ModeConversions.convertToShuffleModeEnabled(value));
                return;
            }
            case 0: {
                host.session.prepareAccess();
                host.session.player.setRepeatMode(ModeConversions.convertToRepeatMode(value));
                return;
            }
        }
    }
}
