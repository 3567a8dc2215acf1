// Stand-in for media3-exoplayer DefaultRenderersFactory: decoder fallback, extension renderer mode and the audio sink it builds.
package unnamed;

import android.content.Context;

public class RenderersFactoryBase {
    public boolean fallbackEnabled;
    /** 0 off, 1 on, 2 prefer extension renderers. */
    public int extensionMode;

    /**
     * Drops the context, unlike DefaultRenderersFactory, which keeps it.
     */
    public RenderersFactoryBase(Context context) {
    }

    public AudioSinkImpl buildAudioSink(Context context) {
        return new AudioSinkBuilder(context).build();
    }
}
