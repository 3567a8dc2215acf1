// Stand-in for the video extractor library's time-ago patterns for "af": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class af extends PatternsHolder {
    private static final af INSTANCE = new af();

    private af() {
        super(" ",
                new String[]{"sekonde", "sekondes"},
                new String[]{"minuut", "minute"},
                new String[]{"uur", "ure"},
                new String[]{"dag", "dae"},
                new String[]{"week", "weke"},
                new String[]{"maand", "maande"},
                new String[]{"jaar"});
    }

    public static af getInstance() {
        return INSTANCE;
    }
}
