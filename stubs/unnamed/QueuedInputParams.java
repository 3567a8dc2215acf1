// Stand-in for the media engine's queued codec input parameters (pooled): only the members this project calls.
package unnamed;

import android.media.MediaCodec;

public final class QueuedInputParams {
    public int index;
    public int size;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
