// Stand-in for the video extractor library's time-ago patterns for "bg": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class bg extends PatternsHolder {
    private static final bg INSTANCE = new bg();

    private bg() {
        super(" ",
                new String[]{"секунда", "секунди"},
                new String[]{"минута", "минути"},
                new String[]{"час", "часа"},
                new String[]{"ден", "дни"},
                new String[]{"седмица", "седмици"},
                new String[]{"месец", "месеца"},
                new String[]{"година", "години"});
    }

    public static bg getInstance() {
        return INSTANCE;
    }
}
