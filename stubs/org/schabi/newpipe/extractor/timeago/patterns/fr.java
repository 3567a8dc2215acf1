// Stand-in for the video extractor library's time-ago patterns for "fr".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public final class fr {
    public static PatternsHolder getInstance() {
        return PatternsHolder.of("fr");
    }
}
