// Stand-in for the video extractor library's time-ago patterns for "bg".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public final class bg {
    public static PatternsHolder getInstance() {
        return PatternsHolder.of("bg");
    }
}
