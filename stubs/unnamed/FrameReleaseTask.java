// Stand-in for media3-effect ChainingGlShaderProgramListener's release lambda: gives a used frame back to its producer.
package unnamed;

public final class FrameReleaseTask implements Runnable {
    public final ServiceHub listener;
    public final TextureFrame frame;

    public FrameReleaseTask(ServiceHub listener, TextureFrame frame, int kind) {
        this.listener = listener;
        this.frame = frame;
    }

    @Override
    public void run() {
        ((ShaderProgram) listener.secondary).releaseOutputFrame(frame);
    }
}
