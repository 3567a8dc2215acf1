// Stand-in for the video extractor library's time-ago patterns for "af".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public final class af {
    public static PatternsHolder getInstance() {
        return PatternsHolder.of("af");
    }
}
