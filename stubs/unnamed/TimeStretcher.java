// Stand-in for media3 Sonic: changes the speed of 16-bit PCM keeping its pitch (pitch-period overlap-add), and changes pitch and rate by resampling.
package unnamed;

import java.nio.ShortBuffer;
import java.util.Arrays;

public final class TimeStretcher {
    private final int channels;
    private final float speed;
    private final float pitch;
    private final float rate;
    private final int minPeriod;
    private final int maxPeriod;
    private final int maxRequired;
    private short[] input = new short[0];
    private int inputFrames;
    private short[] output = new short[0];
    private int outputFrames;
    private short[] pitchBuffer = new short[0];
    private int pitchFrames;
    private double ratePosition;
    private int remainingToCopy;

    public TimeStretcher(int inputSampleRate, int channels, float speed, float pitch, int outputSampleRate) {
        this.channels = channels;
        this.speed = speed;
        this.pitch = pitch;
        this.rate = (float) inputSampleRate / outputSampleRate;
        this.minPeriod = inputSampleRate / 400;
        this.maxPeriod = inputSampleRate / 65;
        this.maxRequired = 2 * maxPeriod;
    }

    public void queueInput(ShortBuffer buffer) {
        int frames = buffer.remaining() / channels;
        input = ensure(input, inputFrames, frames);
        buffer.get(input, inputFrames * channels, frames * channels);
        inputFrames += frames;
        process();
    }

    public void getOutput(ShortBuffer buffer) {
        int frames = Math.min(buffer.remaining() / channels, outputFrames);
        buffer.put(output, 0, frames * channels);
        outputFrames -= frames;
        System.arraycopy(output, frames * channels, output, 0, outputFrames * channels);
    }

    /** Pads the input with silence so all of it comes out, then drops what the padding added. */
    public void queueEndOfStream() {
        float tempo = speed / pitch;
        float resampleRate = rate * pitch;
        int expected = outputFrames + (int) ((inputFrames / tempo + pitchFrames) / resampleRate + 0.5f);
        input = ensure(input, inputFrames, 2 * maxRequired);
        Arrays.fill(input, inputFrames * channels, (inputFrames + 2 * maxRequired) * channels, (short) 0);
        inputFrames += 2 * maxRequired;
        process();
        if (outputFrames > expected) outputFrames = expected;
        inputFrames = 0;
        remainingToCopy = 0;
        pitchFrames = 0;
        ratePosition = 0;
    }

    public void flush() {
        inputFrames = outputFrames = pitchFrames = remainingToCopy = 0;
        ratePosition = 0;
    }

    public int getOutputSize() {
        return outputFrames * channels * 2;
    }

    public int getPendingInputBytes() {
        return inputFrames * channels * 2;
    }

    private short[] ensure(short[] buffer, int frames, int more) {
        int needed = (frames + more) * channels;
        return buffer.length >= needed ? buffer : Arrays.copyOf(buffer, Math.max(needed, buffer.length * 2));
    }

    private void process() {
        int start = outputFrames;
        float tempo = speed / pitch;
        float resampleRate = rate * pitch;
        if (tempo > 1.00001f || tempo < 0.99999f) {
            changeSpeed(tempo);
        } else {
            append(input, 0, inputFrames);
            inputFrames = 0;
        }
        if (resampleRate != 1.0f) adjustRate(resampleRate, start);
    }

    private void append(short[] source, int frame, int frames) {
        output = ensure(output, outputFrames, frames);
        System.arraycopy(source, frame * channels, output, outputFrames * channels, frames * channels);
        outputFrames += frames;
    }

    private void changeSpeed(float tempo) {
        if (inputFrames < maxRequired) return;
        int position = 0;
        do {
            if (remainingToCopy > 0) {
                int frames = Math.min(maxRequired, remainingToCopy);
                append(input, position, frames);
                remainingToCopy -= frames;
                position += frames;
            } else {
                int period = findPitchPeriod(position);
                position += tempo > 1.0f ? period + skipPitchPeriod(position, tempo, period) : insertPitchPeriod(position, tempo, period);
            }
        } while (position + maxRequired <= inputFrames);
        inputFrames -= position;
        System.arraycopy(input, position * channels, input, 0, inputFrames * channels);
    }

    /** The lag with the smallest average difference of the mono signal against itself (sampled about every 1/4000 s). */
    private int findPitchPeriod(int position) {
        // Unlike Sonic, this samples one frame every skip instead of averaging frames into a
        // downsampled buffer and refining the best lag at full rate, and it never goes back to the
        // previous period when the new match is weak.
        int skip = Math.max(1, minPeriod / 10);
        int best = minPeriod;
        long bestDiff = Long.MAX_VALUE;
        for (int period = minPeriod; period <= maxPeriod; period++) {
            long diff = 0;
            for (int i = 0; i < period; i += skip) diff += Math.abs(mono(position + i) - mono(position + i + period));
            if (bestDiff == Long.MAX_VALUE || diff * best < bestDiff * period) {
                bestDiff = diff;
                best = period;
            }
        }
        return best;
    }

    private int mono(int frame) {
        int sum = 0;
        for (int c = 0; c < channels; c++) sum += input[frame * channels + c];
        return sum / channels;
    }

    private int skipPitchPeriod(int position, float tempo, int period) {
        int frames;
        if (tempo >= 2.0f) {
            frames = (int) (period / (tempo - 1.0f));
        } else {
            frames = period;
            remainingToCopy = (int) (period * (2.0f - tempo) / (tempo - 1.0f));
        }
        output = ensure(output, outputFrames, frames);
        overlapAdd(frames, outputFrames, position, position + period);
        outputFrames += frames;
        return frames;
    }

    private int insertPitchPeriod(int position, float tempo, int period) {
        int frames;
        if (tempo < 0.5f) {
            frames = (int) (period * tempo / (1.0f - tempo));
        } else {
            frames = period;
            remainingToCopy = (int) (period * (2.0f * tempo - 1.0f) / (1.0f - tempo));
        }
        append(input, position, period);
        output = ensure(output, outputFrames, frames);
        overlapAdd(frames, outputFrames, position + period, position);
        outputFrames += frames;
        return frames;
    }

    /** Fades from the frames at down into the frames at up over the given length. */
    private void overlapAdd(int frames, int outputFrame, int down, int up) {
        for (int c = 0; c < channels; c++) {
            for (int t = 0; t < frames; t++) {
                int a = input[(down + t) * channels + c];
                int b = input[(up + t) * channels + c];
                output[(outputFrame + t) * channels + c] = (short) ((a * (frames - t) + b * t) / frames);
            }
        }
    }

    /** Resamples the frames produced since start by linear interpolation, keeping the fraction for the next call. */
    private void adjustRate(float resampleRate, int start) {
        int frames = outputFrames - start;
        pitchBuffer = ensure(pitchBuffer, pitchFrames, frames);
        System.arraycopy(output, start * channels, pitchBuffer, pitchFrames * channels, frames * channels);
        pitchFrames += frames;
        outputFrames = start;
        // Sonic steps a pair of integer positions scaled from the two sample rates instead of this
        // double, so its output frame count and rounding can differ slightly.
        while ((int) ratePosition + 1 < pitchFrames) {
            int index = (int) ratePosition;
            double fraction = ratePosition - index;
            output = ensure(output, outputFrames, 1);
            for (int c = 0; c < channels; c++) {
                double a = pitchBuffer[index * channels + c];
                double b = pitchBuffer[(index + 1) * channels + c];
                output[outputFrames * channels + c] = (short) Math.round(a + (b - a) * fraction);
            }
            outputFrames++;
            ratePosition += resampleRate;
        }
        int used = Math.min((int) ratePosition, pitchFrames);
        pitchFrames -= used;
        System.arraycopy(pitchBuffer, used * channels, pitchBuffer, 0, pitchFrames * channels);
        ratePosition -= used;
    }
}
