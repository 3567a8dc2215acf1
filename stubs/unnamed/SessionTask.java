// Stand-in for media3-session's posted session tasks: kind 17 puts a new player wrapper into the session core.
package unnamed;

public final class SessionTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public SessionTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Kind 12 checks a library item fetched for a controller; kind 9 sends a legacy controller's command.
    public Object third;

    public SessionTask(int kind, Object session, Object future, Object controller) {
        this(session, future, kind);
        this.third = controller;
    }

    public SessionTask(LegacyController controller, ControllerHandle handle, String action, android.os.Bundle extras) {
        this(handle, action, 9);
        this.third = extras;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                ((SessionCore) first).setPlayer((PlayerWrapperBase) second);
                break;
            case 12: {
                MediaEntry item = (MediaEntry) SessionImpl.getResult((java.util.concurrent.Future) second);
                if (item != null && item.mediaId.isEmpty()) android.util.Log.w("SessionTask", "Item without id for " + ((ControllerInfo) third).packageName);
                break;
            }
            case 9:
                ((ControllerHandle) first).sendCommand((String) second, (android.os.Bundle) third);
                break;
            default:
                break;
        }
    }
}
