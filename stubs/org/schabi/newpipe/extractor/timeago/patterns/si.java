// Stand-in for the video extractor library's time-ago patterns for "si": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class si extends PatternsHolder {
    private static final si INSTANCE = new si();

    private si() {
        super(" ",
                new String[]{"තත්පර"},
                new String[]{"මිනිත්තු"},
                new String[]{"පැය"},
                new String[]{"දින"},
                new String[]{"සති"},
                new String[]{"මාස"},
                new String[]{"වසර"});
    }

    public static si getInstance() {
        return INSTANCE;
    }
}
