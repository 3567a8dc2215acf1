// Stand-in for the media engine's base audio processor (media3 BaseAudioProcessor): only the members this project calls.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * configure stores the pending formats from onConfigure; flush makes the input one current (inputAudioFormat)
 * and calls the subclass's flush(); reset clears everything and calls onReset.
 */
public abstract class BaseAudioProcessor implements ByteProcessor {

    public AudioFormat2 pendingInputAudioFormat = AudioFormat2.NOT_SET;
    public AudioFormat2 pendingOutputAudioFormat = AudioFormat2.NOT_SET;
    public AudioFormat2 inputAudioFormat = AudioFormat2.NOT_SET;
    public ByteBuffer buffer = EMPTY_DIRECT_BUFFER;
    public ByteBuffer outputBuffer = EMPTY_DIRECT_BUFFER;
    public boolean inputEnded;

    public abstract AudioFormat2 onConfigure(AudioFormat2 format) throws UnhandledFormatException;

    public void flush() {
    }

    public void onReset() {
    }

    @Override
    public final AudioFormat2 configure(AudioFormat2 format) throws UnhandledFormatException {
        pendingInputAudioFormat = format;
        pendingOutputAudioFormat = onConfigure(format);
        return isActive() ? pendingOutputAudioFormat : AudioFormat2.NOT_SET;
    }

    @Override
    public boolean isActive() {
        return !AudioFormat2.NOT_SET.equals(pendingOutputAudioFormat);
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer output = outputBuffer;
        outputBuffer = EMPTY_DIRECT_BUFFER;
        return output;
    }

    @Override
    public void queueEndOfStream() {
        // No end-of-stream hook runs here; media3's base also calls onQueueEndOfStream so a
        // subclass can drain its output.
        inputEnded = true;
    }

    @Override
    public boolean isEnded() {
        return inputEnded && outputBuffer == EMPTY_DIRECT_BUFFER;
    }

    @Override
    public final void flush(StreamInfo info) {
        outputBuffer = EMPTY_DIRECT_BUFFER;
        inputEnded = false;
        // Only the input format becomes current; media3 also makes the pending output format
        // current on flush.
        inputAudioFormat = pendingInputAudioFormat;
        flush();
    }

    @Override
    public final void reset() {
        flush(null);
        buffer = EMPTY_DIRECT_BUFFER;
        pendingInputAudioFormat = pendingOutputAudioFormat = inputAudioFormat = AudioFormat2.NOT_SET;
        onReset();
    }

    /** Returns a cleared native-order buffer of at least size bytes, which becomes the next output. */
    public final ByteBuffer replaceOutputBuffer(int size) {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        outputBuffer = buffer;
        return buffer;
    }
}
