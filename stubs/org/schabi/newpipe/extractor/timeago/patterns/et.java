// Stand-in for the video extractor library's time-ago patterns for "et".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public final class et {
    public static PatternsHolder getInstance() {
        return PatternsHolder.of("et");
    }
}
