// Stand-in for media3-effect FrameConsumptionManager: frames wait here until the consuming program can take them.
package unnamed;

import java.util.ArrayDeque;

public final class FrameConsumer {
    private static final long END_OF_STREAM = Long.MIN_VALUE;
    public final GlObjectsProvider provider;
    public final ShaderProgram consumer;
    public final GlTaskExecutor executor;
    private final ArrayDeque<Object[]> frames = new ArrayDeque<>();
    private int capacity;

    public FrameConsumer(GlObjectsProvider provider, ShaderProgram consumer, GlTaskExecutor executor) {
        this.provider = provider;
        this.consumer = consumer;
        this.executor = executor;
    }

    public synchronized void onReady() {
        Object[] frame = frames.poll();
        if (frame == null) {
            capacity++;
            return;
        }
        executor.submit(() -> consumer.queueInputFrame(provider, (TextureFrame) frame[0], (Long) frame[1]), false);
        Object[] next = frames.peek();
        if (next != null && (Long) next[1] == END_OF_STREAM) {
            frames.remove();
            executor.submit(consumer::signalEndOfCurrentInputStream, false);
        }
    }

    public synchronized void queueFrame(TextureFrame frame, long presentationTimeUs) {
        if (capacity > 0) {
            capacity--;
            executor.submit(() -> consumer.queueInputFrame(provider, frame, presentationTimeUs), false);
        } else {
            frames.add(new Object[]{frame, presentationTimeUs});
        }
    }

    public synchronized void onStreamEnded() {
        if (frames.isEmpty()) executor.submit(consumer::signalEndOfCurrentInputStream, false);
        else frames.add(new Object[]{null, END_OF_STREAM});
    }

    public synchronized void flush() {
        frames.clear();
        capacity = 0;
    }
}
