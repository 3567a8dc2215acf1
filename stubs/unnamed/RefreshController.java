// Stand-in for a media3-effect frame controller that redraws its output on the GL thread: only the members this project calls.
package unnamed;

public final class RefreshController implements RefreshTarget {
    public GlTaskExecutor executor;
    /** Draws the current frame again; run on the GL thread. */
    public Runnable redraw;

    @Override
    public void refresh() {
        redraw.run();
    }
}
