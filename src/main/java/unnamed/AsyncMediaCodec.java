/*
 * Forwards codec input and parameter calls to a handler running on its own HandlerThread, so the
 * caller only builds a message and returns. Input parameters come from a shared pool of
 * QueuedInputParams and are sent as message 1 (plain) or 2 (secure), parameters as message 4 and a
 * flush as message 3. An error stored in pendingError is rethrown on the caller's thread at the
 * next queue or parameter call. start must run before any queue, parameter or flush call, since
 * handler stays null until then; shutdown flushes and then quits the thread.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncMediaCodec implements CodecBufferEnqueuer {
    // Recycled parameter objects for queued input buffers.
    public static final ArrayDeque pool = new ArrayDeque<>();
    public static final Object poolLock = new Object();
    /**
     * Created in start from the started thread's looper; null before start.
     */
    public CodecHandler handler;
    public final MediaCodec codec;
    /**
     * Guards start, flush and shutdown so each acts only in the matching started state.
     */
    public boolean started;
    public final HandlerThread thread;
    /**
     * Holds at most one RuntimeException for the caller; throwPendingError takes it and clears the
     * slot in one atomic step.
     */
    public final AtomicReference pendingError;
    /**
     * Lets flush block the caller until the condition is opened again after the flush message is
     * posted.
     */
    public final BlockingCondition condition;

    public AsyncMediaCodec(MediaCodec mediaCodec, HandlerThread handlerThread) {
        BlockingCondition conditionVariable = new BlockingCondition(0);

        this.codec = mediaCodec;
        this.thread = handlerThread;
        this.condition = conditionVariable;
        this.pendingError = new AtomicReference<>();
    }

    /**
     * Takes a recycled params object under the pool's lock and allocates a new one only when the
     * pool is empty; the allocation happens outside the lock. A recycled object keeps the values
     * and crypto arrays from its last use, so callers overwrite every field they need.
     */
    public static QueuedInputParams obtainParams() {
        synchronized (pool) {
            if (!pool.isEmpty()) {
                return (QueuedInputParams) pool.removeFirst();
            }
        }
        return new QueuedInputParams();
    }

    @Override
    public final void setParameters(Bundle bundle) {
        // Surfaces any stored error before more work is queued.
        throwPendingError();
        this.handler.obtainMessage(4, bundle).sendToTarget();
    }

    @Override
    public final void queueSecureInputBuffer(int index, CryptoData info, long presentationTimeUs, int flags) {
        throwPendingError();
        QueuedInputParams params = obtainParams();
        params.index = index;
        // Secure input carries no size here; the byte layout comes from the sub-sample arrays
        // copied below.
        params.size = 0;
        params.presentationTimeUs = presentationTimeUs;
        params.flags = flags;
        MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
        cryptoInfo.numSubSamples = info.numSubSamples;
        // Existing arrays are reused when they are large enough.
        int[] clearData = info.numBytesOfClearData;
        int[] numBytesOfClearData = cryptoInfo.numBytesOfClearData;
        // When the incoming array is null the recycled array is left in place. When the recycled
        // array is longer, only its first entries are overwritten: a recycled length of 6 with an
        // incoming length of 4 keeps the old values in slots 4 and 5, so numSubSamples set above
        // decides how many entries count.
        if (clearData != null) {
            if (numBytesOfClearData != null && numBytesOfClearData.length >= clearData.length) {
                System.arraycopy(clearData, 0, numBytesOfClearData, 0, clearData.length);
            } else {
                numBytesOfClearData = Arrays.copyOf(clearData, clearData.length);
            }
        }
        cryptoInfo.numBytesOfClearData = numBytesOfClearData;
        int[] encryptedData = info.numBytesOfEncryptedData;
        int[] numBytesOfEncryptedData = cryptoInfo.numBytesOfEncryptedData;
        if (encryptedData != null) {
            if (numBytesOfEncryptedData != null && numBytesOfEncryptedData.length >= encryptedData.length) {
                System.arraycopy(encryptedData, 0, numBytesOfEncryptedData, 0, encryptedData.length);
            } else {
                numBytesOfEncryptedData = Arrays.copyOf(encryptedData, encryptedData.length);
            }
        }
        cryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
        byte[] keyData = info.key;
        byte[] key = cryptoInfo.key;
        if (keyData != null) {
            if (key != null && key.length >= keyData.length) {
                System.arraycopy(keyData, 0, key, 0, keyData.length);
            } else {
                key = Arrays.copyOf(keyData, keyData.length);
            }
        }
        // Throws NullPointerException when neither the incoming info nor the recycled params
        // supplied a key.
        key.getClass();
        cryptoInfo.key = key;
        byte[] ivData = info.iv;
        byte[] iv = cryptoInfo.iv;
        if (ivData != null) {
            if (iv != null && iv.length >= ivData.length) {
                System.arraycopy(ivData, 0, iv, 0, ivData.length);
            } else {
                iv = Arrays.copyOf(ivData, ivData.length);
            }
        }
        // The same null check applies to the IV.
        iv.getClass();
        cryptoInfo.iv = iv;
        cryptoInfo.mode = info.mode;
        // A new Pattern is built on each call from the encrypted and skipped block counts.
        cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(info.encryptedBlocks, info.skippedBlocks));
        this.handler.obtainMessage(2, params).sendToTarget();
    }

    @Override
    public final void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
        throwPendingError();
        QueuedInputParams params = obtainParams();
        params.index = index;
        params.size = size;
        params.presentationTimeUs = presentationTimeUs;
        params.flags = flags;
        // Message 1 hands the filled params to the handler thread; this method does not wait for
        // it.
        this.handler.obtainMessage(1, params).sendToTarget();
    }

    @Override
    public final void flush() {
        if (this.started) {
            try {
                CodecHandler handler = this.handler;
                handler.getClass();
                // Drops every queued message, so input queued but not yet handled is discarded.
                handler.removeCallbacksAndMessages(null);
                // Closing before posting message 3 makes block wait for the new open rather than
                // return on an earlier open state.
                this.condition.close();
                CodecHandler handler2 = this.handler;
                handler2.getClass();
                handler2.obtainMessage(3).sendToTarget();
                // Blocks the caller until the condition is opened; an interrupt restores the
                // thread's interrupt flag and is rethrown as IllegalStateException.
                this.condition.block();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public final void throwPendingError() {
        // getAndSet clears the slot, so each stored error is thrown once.
        RuntimeException runtimeException = (RuntimeException) this.pendingError.getAndSet(null);
        if (runtimeException != null) {
            throw runtimeException;
        }
    }

    @Override
    public final void shutdown() {
        if (this.started) {
            // Flushing first drops pending messages and waits on the handler thread before its
            // looper is quit.
            flush();
            this.thread.quit();
        }
        // Reset even when the codec was never started.
        this.started = false;
    }

    @Override
    public final void start() {
        if (!this.started) {
            HandlerThread handlerThread = this.thread;
            // getLooper below blocks until the started thread has prepared its looper.
            handlerThread.start();
            this.handler = new CodecHandler(this, handlerThread.getLooper(), 0);
            this.started = true;
        }
    }
}
