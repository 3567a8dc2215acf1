package unnamed;

import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Sub;

import java.util.function.Function;

/**
 * One mapping function picked by kind. Kind 3 casts a JSON list element to JsonMap, kind 7 gives a
 * keep's key, kind 8 a group's channels as a stream, kind 25 a video stream's url, and kind 26 (the
 * DashManifestBuilder constructor) turns an extractor subtitle into a Sub.
 */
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
