// Stand-in for the video extractor library's time-ago patterns for "zu": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class zu extends PatternsHolder {
    private static final zu INSTANCE = new zu();

    private zu() {
        super(" ",
                new String[]{"isekhondi", "amasekhondi"},
                new String[]{"iminithi", "amaminithi"},
                new String[]{"ihora", "amahora"},
                new String[]{"usuku", "izinsuku"},
                new String[]{"iviki", "amaviki"},
                new String[]{"inyanga", "izinyanga"},
                new String[]{"unyaka", "iminyaka"});
    }

    public static zu getInstance() {
        return INSTANCE;
    }
}
