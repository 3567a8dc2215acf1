/*
 * Gives a VideoTrackInfo's height for kind 4 and its frame rate for every other kind, as int keys
 * for comparing streams.
 */
package unnamed;

import java.util.function.ToIntFunction;

/** Int sort keys of a muxed video stream: kind 4 its height, kind 5 its frame rate. */
public final class IntKey implements ToIntFunction<Object> {
    public final int kind;

    public IntKey(int kind) {
        this.kind = kind;
    }

    @Override
    public int applyAsInt(Object value) {
        switch (kind) {
            case 4:
                return ((VideoTrackInfo) value).height;
            // Every kind other than 4 lands here, not only 5.
            default:
                return ((VideoTrackInfo) value).fps;
        }
    }
}
