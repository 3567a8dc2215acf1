// Stand-in for the video extractor library's time-ago patterns for "it".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public final class it {
    public static PatternsHolder getInstance() {
        // The library class is itself a singleton PatternsHolder with word lists; this passes only
        // the code.
        return PatternsHolder.of("it");
    }
}
