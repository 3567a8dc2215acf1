// Stand-in for the video extractor library's time-ago patterns for "en_GB".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public final class en_GB {
    public static PatternsHolder getInstance() {
        return PatternsHolder.of("en_GB");
    }
}
