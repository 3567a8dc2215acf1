// Stand-in for the video extractor library's time-ago patterns for "et": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class et extends PatternsHolder {
    private static final et INSTANCE = new et();

    private et() {
        super(" ",
                new String[]{"sekundi", "sekundit"},
                new String[]{"minuti", "minutit"},
                new String[]{"tunni", "tundi"},
                new String[]{"päeva"},
                new String[]{"nädala", "nädalat"},
                new String[]{"kuu", "kuud"},
                new String[]{"aasta", "aastat"});
    }

    public static et getInstance() {
        return INSTANCE;
    }
}
