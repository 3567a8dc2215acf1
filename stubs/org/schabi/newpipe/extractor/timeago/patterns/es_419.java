// Stand-in for the video extractor library's time-ago patterns for "es_419".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public final class es_419 {
    public static PatternsHolder getInstance() {
        return PatternsHolder.of("es_419");
    }
}
