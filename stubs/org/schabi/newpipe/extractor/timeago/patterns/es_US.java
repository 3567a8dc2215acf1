// Stand-in for the video extractor library's time-ago patterns for "es_US".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public final class es_US {
    public static PatternsHolder getInstance() {
        return PatternsHolder.of("es_US");
    }
}
