// Stand-in for media3 SilenceSkippingAudioProcessor: drops long silences from 16-bit PCM, keeping a little padding.
package unnamed;

import android.media.AudioFormat;

import java.nio.ByteBuffer;

/**
 * States: 0 noisy, 1 maybe silent (held in holdBuffer), 2 silent. Silence is a frame whose every
 * sample is within +-1024; once it lasts 150 ms it is skipped, but 20 ms of it is kept at each end.
 */
public final class SilenceSkipper extends BaseAudioProcessor {
    private static final long MIN_SILENCE_US = 150_000;
    private static final long PADDING_US = 20_000;
    private static final short THRESHOLD = 1024;
    public int state;
    public int holdSize;
    public int paddingSize;
    public byte[] holdBuffer = MediaUtil.EMPTY_BYTES;
    public byte[] paddingBuffer = MediaUtil.EMPTY_BYTES;
    public boolean enabled;
    public long skippedFrames;
    private int bytesPerFrame;
    private boolean hasOutputNoise;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public AudioFormat2 onConfigure(AudioFormat2 format) throws UnhandledFormatException {
        if (format.encoding != AudioFormat.ENCODING_PCM_16BIT) throw new UnhandledFormatException(format);
        return enabled ? format : AudioFormat2.NOT_SET;
    }

    @Override
    public boolean isActive() {
        return enabled && super.isActive();
    }

    @Override
    public void queueInput(ByteBuffer input) {
        while (input.hasRemaining() && !outputBuffer.hasRemaining()) {
            if (state == 0) processNoisy(input);
            else if (state == 1) processMaybeSilence(input);
            else processSilence(input);
        }
    }

    @Override
    public void queueEndOfStream() {
        super.queueEndOfStream();
        if (holdSize > 0) output(holdBuffer, holdSize);
        if (!hasOutputNoise) skippedFrames += paddingSize / bytesPerFrame;
    }

    @Override
    public void flush() {
        if (!isActive()) return;
        bytesPerFrame = inputAudioFormat.bytesPerFrame;
        int holdLength = frames(MIN_SILENCE_US) * bytesPerFrame;
        if (holdBuffer.length != holdLength) holdBuffer = new byte[holdLength];
        paddingSize = frames(PADDING_US) * bytesPerFrame;
        if (paddingBuffer.length != paddingSize) paddingBuffer = new byte[paddingSize];
        state = 0;
        skippedFrames = 0;
        holdSize = 0;
        hasOutputNoise = false;
    }

    @Override
    public void onReset() {
        enabled = false;
        paddingSize = 0;
        holdBuffer = MediaUtil.EMPTY_BYTES;
        paddingBuffer = MediaUtil.EMPTY_BYTES;
    }

    private int frames(long durationUs) {
        return (int) (durationUs * inputAudioFormat.sampleRate / 1_000_000);
    }

    private void processNoisy(ByteBuffer input) {
        int limit = input.limit();
        input.limit(Math.min(limit, input.position() + holdBuffer.length));
        int noiseLimit = findNoiseLimit(input);
        if (noiseLimit == input.position()) {
            state = 1;
        } else {
            input.limit(noiseLimit);
            output(input);
        }
        input.limit(limit);
    }

    private void processMaybeSilence(ByteBuffer input) {
        int limit = input.limit();
        int noisePosition = findNoisePosition(input);
        int silenceSize = noisePosition - input.position();
        int room = holdBuffer.length - holdSize;
        if (noisePosition < limit && silenceSize < room) {
            output(holdBuffer, holdSize);
            holdSize = 0;
            state = 0;
        } else {
            int count = Math.min(silenceSize, room);
            input.limit(input.position() + count);
            input.get(holdBuffer, holdSize, count);
            holdSize += count;
            if (holdSize == holdBuffer.length) {
                if (hasOutputNoise) {
                    output(holdBuffer, paddingSize);
                    skippedFrames += (holdSize - paddingSize * 2) / bytesPerFrame;
                } else {
                    skippedFrames += (holdSize - paddingSize) / bytesPerFrame;
                }
                updatePadding(input, holdBuffer, holdSize);
                holdSize = 0;
                state = 2;
            }
            input.limit(limit);
        }
    }

    private void processSilence(ByteBuffer input) {
        int limit = input.limit();
        int noisePosition = findNoisePosition(input);
        input.limit(noisePosition);
        skippedFrames += input.remaining() / bytesPerFrame;
        updatePadding(input, paddingBuffer, paddingSize);
        if (noisePosition < limit) {
            output(paddingBuffer, paddingSize);
            state = 0;
            input.limit(limit);
        }
    }

    /** Keeps the last paddingSize bytes of silence: the tail of the input, after the tail of the given buffer. */
    private void updatePadding(ByteBuffer input, byte[] data, int size) {
        int fromInput = Math.min(input.remaining(), paddingSize);
        int fromData = paddingSize - fromInput;
        System.arraycopy(data, size - fromData, paddingBuffer, 0, fromData);
        input.position(input.limit() - fromInput);
        input.get(paddingBuffer, fromData, fromInput);
    }

    private void output(byte[] data, int length) {
        replaceOutputBuffer(length).put(data, 0, length).flip();
        if (length > 0) hasOutputNoise = true;
    }

    private void output(ByteBuffer data) {
        int length = data.remaining();
        replaceOutputBuffer(length).put(data).flip();
        if (length > 0) hasOutputNoise = true;
    }

    /** The first byte of a noisy frame from the position on, or the limit. */
    private int findNoisePosition(ByteBuffer input) {
        for (int i = input.position(); i + 1 < input.limit(); i += 2) {
            if (Math.abs(input.getShort(i)) > THRESHOLD) return bytesPerFrame * (i / bytesPerFrame);
        }
        return input.limit();
    }

    /** The end of the last noisy frame before the limit, or the position when there is none. */
    private int findNoiseLimit(ByteBuffer input) {
        for (int i = input.limit() - 2; i >= input.position(); i -= 2) {
            if (Math.abs(input.getShort(i)) > THRESHOLD) return bytesPerFrame * (i / bytesPerFrame) + bytesPerFrame;
        }
        return input.position();
    }
}
