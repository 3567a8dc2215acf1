// Stand-in for the video extractor library's time-ago patterns for "sq": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class sq extends PatternsHolder {
    private static final sq INSTANCE = new sq();

    private sq() {
        super(" ",
                new String[]{"sekondë", "sekonda"},
                new String[]{"minutë", "minuta"},
                new String[]{"orë"},
                new String[]{"ditë"},
                new String[]{"javë"},
                new String[]{"muaj"},
                new String[]{"vit", "vjet"});
    }

    public static sq getInstance() {
        return INSTANCE;
    }
}
