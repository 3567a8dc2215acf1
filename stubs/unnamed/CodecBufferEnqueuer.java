// Stand-in for the media engine's MediaCodecBufferEnqueuer: only the members this project calls.
package unnamed;

import android.os.Bundle;

public interface CodecBufferEnqueuer {
    void start();

    void flush();

    void shutdown();

    void throwPendingError();

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoData info, long presentationTimeUs, int flags);

    void setParameters(Bundle parameters);
}
