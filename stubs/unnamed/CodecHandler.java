// Stand-in for the media engine's asynchronous codec enqueuer thread handler: only the members this project calls.
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Message 1 queues input, 2 secure input, 3 opens the flush condition, 4 sets parameters. */
public final class CodecHandler extends Handler {
    public final AsyncMediaCodec owner;

    public CodecHandler(AsyncMediaCodec owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        QueuedInputParams params = null;
        MediaCodec codec = owner.codec;
        try {
            switch (msg.what) {
                case 1:
                    params = (QueuedInputParams) msg.obj;
                    // The offset is always 0 in this stub, unlike media3's enqueuer, which passes
                    // the queued parameters' offset.
                    codec.queueInputBuffer(params.index, 0, params.size, params.presentationTimeUs, params.flags);
                    break;
                case 2:
                    params = (QueuedInputParams) msg.obj;
                    synchronized (AsyncMediaCodec.poolLock) {
                        codec.queueSecureInputBuffer(params.index, 0, params.cryptoInfo, params.presentationTimeUs, params.flags);
                    }
                    break;
                case 3:
                    owner.condition.open();
                    break;
                case 4:
                    codec.setParameters((Bundle) msg.obj);
                    break;
                default:
                    owner.pendingError.compareAndSet(null, new IllegalStateException(String.valueOf(msg.what)));
            }
        } catch (RuntimeException e) {
            owner.pendingError.compareAndSet(null, e);
        }
        if (params != null) {
            synchronized (AsyncMediaCodec.pool) {
                AsyncMediaCodec.pool.add(params);
            }
        }
    }
}
