// Stand-in for media3 SonicAudioProcessor: the audio chain's speed and pitch stage for 16-bit PCM.
package unnamed;

import android.media.AudioFormat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/** Active while speed or pitch is not 1 or the output rate differs; an output rate of -1 keeps the input's. */
public final class SpeedChanger implements ByteProcessor {
    public float speed = 1.0F;
    public float pitch = 1.0F;
    public int outputSampleRate = -1;
    public AudioFormat2 pendingInputFormat = AudioFormat2.NOT_SET;
    public AudioFormat2 pendingOutputFormat = AudioFormat2.NOT_SET;
    public AudioFormat2 inputFormat = AudioFormat2.NOT_SET;
    public AudioFormat2 outputFormat = AudioFormat2.NOT_SET;
    public ByteBuffer buffer = EMPTY_DIRECT_BUFFER;
    public ByteBuffer outputBuffer = EMPTY_DIRECT_BUFFER;
    private TimeStretcher stretcher;
    private boolean recreate;
    private long inputBytes;
    private long outputBytes;
    private boolean inputEnded;

    public void setSpeed(float speed) {
        if (this.speed != speed) {
            this.speed = speed;
            recreate = true;
        }
    }

    public void setPitch(float pitch) {
        if (this.pitch != pitch) {
            this.pitch = pitch;
            recreate = true;
        }
    }

    /** The media time played in playoutDuration of output, from the bytes in and out so far (or the speed until enough came out). */
    public long getMediaDuration(long playoutDuration) {
        if (outputBytes < 1024) return (long) ((double) speed * playoutDuration);
        long processedInput = inputBytes - stretcher.getPendingInputBytes();
        return (long) ((double) playoutDuration * processedInput * outputFormat.sampleRate / ((double) outputBytes * inputFormat.sampleRate));
    }

    @Override
    public AudioFormat2 configure(AudioFormat2 format) throws UnhandledFormatException {
        if (format.encoding != AudioFormat.ENCODING_PCM_16BIT) throw new UnhandledFormatException(format);
        int rate = outputSampleRate == -1 ? format.sampleRate : outputSampleRate;
        pendingInputFormat = format;
        pendingOutputFormat = new AudioFormat2(rate, format.channelCount, AudioFormat.ENCODING_PCM_16BIT);
        recreate = true;
        return pendingOutputFormat;
    }

    @Override
    public boolean isActive() {
        return pendingOutputFormat.sampleRate > 0 && (Math.abs(speed - 1f) >= 1.0E-4f || Math.abs(pitch - 1f) >= 1.0E-4f || pendingOutputFormat.sampleRate != pendingInputFormat.sampleRate);
    }

    @Override
    public void queueInput(ByteBuffer input) {
        if (!input.hasRemaining()) return;
        int size = input.remaining();
        inputBytes += size;
        stretcher.queueInput(input.asShortBuffer());
        input.position(input.position() + size);
    }

    @Override
    public ByteBuffer getOutput() {
        int size = stretcher == null ? 0 : stretcher.getOutputSize();
        if (size > 0) {
            if (buffer.capacity() < size) buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
            buffer.clear().limit(size);
            ShortBuffer shorts = buffer.asShortBuffer();
            stretcher.getOutput(shorts);
            outputBytes += size;
            outputBuffer = buffer;
        }
        ByteBuffer output = outputBuffer;
        outputBuffer = EMPTY_DIRECT_BUFFER;
        return output;
    }

    @Override
    public void queueEndOfStream() {
        if (stretcher != null) stretcher.queueEndOfStream();
        inputEnded = true;
    }

    @Override
    public boolean isEnded() {
        return inputEnded && (stretcher == null || stretcher.getOutputSize() == 0);
    }

    @Override
    public void flush(StreamInfo info) {
        if (isActive()) {
            inputFormat = pendingInputFormat;
            outputFormat = pendingOutputFormat;
            if (recreate) stretcher = new TimeStretcher(inputFormat.sampleRate, inputFormat.channelCount, speed, pitch, outputFormat.sampleRate);
            else if (stretcher != null) stretcher.flush();
            recreate = false;
        }
        outputBuffer = EMPTY_DIRECT_BUFFER;
        inputBytes = 0;
        outputBytes = 0;
        inputEnded = false;
    }

    @Override
    public void reset() {
        speed = 1.0F;
        pitch = 1.0F;
        outputSampleRate = -1;
        pendingInputFormat = pendingOutputFormat = inputFormat = outputFormat = AudioFormat2.NOT_SET;
        buffer = outputBuffer = EMPTY_DIRECT_BUFFER;
        stretcher = null;
        recreate = false;
        inputBytes = 0;
        outputBytes = 0;
        inputEnded = false;
    }
}
