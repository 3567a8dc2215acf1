// Stand-in for media3-session's surface-resize call (MediaControllerImplBase.SurfaceCallback): only the members this project calls.
package unnamed;

import android.view.Surface;

/** Hands the session the current surface with its new size; kind 0 takes it from the surface holder, 1 from the texture. */
public final class SurfaceResizeTask implements Runnable {
    public final SurfaceCallbackHandler callback;
    public final int width;
    public final int height;
    public final int kind;

    public SurfaceResizeTask(SurfaceCallbackHandler callback, int width, int height, int kind) {
        this.callback = callback;
        this.width = width;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public void run() {
        VideoSurfaceHost host = callback.surfaceOwner;
        Surface surface = kind == 0 && host.surfaceHolder != null ? host.surfaceHolder.getSurface() : host.surface;
        host.updateSurface(surface, width, height);
    }
}
