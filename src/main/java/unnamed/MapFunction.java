/*
 * One Function class whose apply branches on kind. It can cast to JsonMap, take a keep's key, give
 * a group's channel stream, take a video track's url, or build a Sub from a subtitle track. Any
 * kind not listed, including the 26 set by the builder constructor, takes the subtitle branch, so
 * the input must then be a SubtitleTrack or the cast throws.
 */
package unnamed;

import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Sub;

import java.util.function.Function;

/** Functions by kind: 3 JsonMap cast, 7 a keep's key, 8 a group's channels, 25 a video stream's url, 26 a subtitle track as a Sub. */
public final class MapFunction implements Function {
    public final int kind;

    public MapFunction(int kind) {
        this.kind = kind;
    }

    public MapFunction(DashManifestBuilder builder) {
        this.kind = 26;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 3:
                return (JsonMap) input;
            case 7:
                return ((Keep) input).getKey();
            case 8:
                // Returns a Stream rather than a value, so this kind fits flatMap rather than map.
                return ((Group) input).getChannel().stream();
            case 25:
                return ((VideoTrackInfo) input).url;
            default: {
                SubtitleTrack track = (SubtitleTrack) input;
                return Sub.create(track.url, track.displayName, track.languageTag, track.format.mimeType);
            }
        }
    }
}
