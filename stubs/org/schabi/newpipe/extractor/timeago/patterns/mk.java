// Stand-in for the video extractor library's time-ago patterns for "mk": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class mk extends PatternsHolder {
    private static final mk INSTANCE = new mk();

    private mk() {
        super(" ",
                new String[]{"секунда", "секунди"},
                new String[]{"минута", "минути"},
                new String[]{"час", "часа"},
                new String[]{"ден", "дена"},
                new String[]{"недела", "недели"},
                new String[]{"месец", "месеци"},
                new String[]{"година", "години"});
    }

    public static mk getInstance() {
        return INSTANCE;
    }
}
