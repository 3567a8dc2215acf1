// Stand-in for the video extractor library's time-ago patterns for "sw": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class sw extends PatternsHolder {
    private static final sw INSTANCE = new sw();

    private sw() {
        super(" ",
                new String[]{"sekunde"},
                new String[]{"dakika"},
                new String[]{"saa"},
                new String[]{"siku"},
                new String[]{"wiki"},
                new String[]{"mwezi", "miezi"},
                new String[]{"mwaka", "miaka"});
    }

    public static sw getInstance() {
        return INSTANCE;
    }
}
