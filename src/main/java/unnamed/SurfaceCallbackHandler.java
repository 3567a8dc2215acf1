/*
 * Connects a VideoSurfaceHost to its drawing target, either a SurfaceView holder or a TextureView.
 * Each callback first checks that the holder or texture is the one the host currently owns, so
 * events from a replaced target are dropped. Creation stores the Surface and passes it with its
 * size to updateSurface and notifySize. Destruction clears it and reports 0 by 0. Size changes
 * only report new dimensions and, when getSdkVersion is 8 or more, queue a SurfaceResizeTask on
 * the surface thread.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbackHandler implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {

    public final VideoSurfaceHost surfaceOwner;

    public SurfaceCallbackHandler(VideoSurfaceHost surfaceOwner) {
        this.surfaceOwner = surfaceOwner;
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        VideoSurfaceHost host = this.surfaceOwner;
        if (host.textureView != null && host.textureView.getSurfaceTexture() == surfaceTexture) {
            host.surface = null;
            host.updateSurface(null, 0, 0);
            host.notifySize(0, 0);
        }
        // Returning true lets the TextureView release the SurfaceTexture itself after this call.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        VideoSurfaceHost host = this.surfaceOwner;
        // Size changes are ignored while the host is not connected, unlike creation and
        // destruction.
        if (host.textureView != null && host.textureView.getSurfaceTexture() == surfaceTexture && host.isConnected()) {
            if (host.getSdkVersion() >= 8) {
                // Same task as in surfaceChanged, but with last argument 1 instead of 0.
                host.runOnSurfaceThread(new SurfaceResizeTask(this, width, height, 1));
            }
            host.notifySize(width, height);
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        VideoSurfaceHost host = this.surfaceOwner;
        if (host.textureView != null && host.textureView.getSurfaceTexture() == surfaceTexture) {
            host.surface = new Surface(surfaceTexture);
            host.updateSurface(host.surface, width, height);
            host.notifySize(width, height);
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        VideoSurfaceHost host = this.surfaceOwner;
        if (host.surfaceHolder == surfaceHolder && host.isConnected()) {
            if (host.getSdkVersion() >= 8) {
                host.runOnSurfaceThread(new SurfaceResizeTask(this, width, height, 0));
            }
            host.notifySize(width, height);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        VideoSurfaceHost host = this.surfaceOwner;
        if (host.surfaceHolder != surfaceHolder) {
            return;
        }
        host.surface = surfaceHolder.getSurface();
        // surfaceCreated gives no size, so it is read from the surface frame. Example: a 1920 by
        // 1080 frame passes 1920, 1080 to both calls.
        Rect surfaceFrame = surfaceHolder.getSurfaceFrame();
        host.updateSurface(host.surface, surfaceFrame.width(), surfaceFrame.height());
        host.notifySize(surfaceFrame.width(), surfaceFrame.height());
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        VideoSurfaceHost host = this.surfaceOwner;
        if (host.surfaceHolder != surfaceHolder) {
            return;
        }
        host.surface = null;
        host.updateSurface(null, 0, 0);
        host.notifySize(0, 0);
    }
}
