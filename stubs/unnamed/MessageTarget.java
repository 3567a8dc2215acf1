// Stand-in for media3 PlayerMessage.Target: receives a player message.
package unnamed;

public interface MessageTarget {
    void handleMessage(int type, Object payload) throws PlaybackFailure;
}
