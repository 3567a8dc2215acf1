// Stand-in for the media engine's pooled handler message: only the members this project calls.
package unnamed;

import android.os.Message;

public final class PooledMessage {
    public Message message;

    public void send() {
        message.sendToTarget();
        recycle();
    }

    public void recycle() {
        message = null;
        MessageHandler.recycle(this);
    }
}
