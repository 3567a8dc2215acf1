// Stand-in for the video extractor library's time-ago patterns for "gu": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class gu extends PatternsHolder {
    private static final gu INSTANCE = new gu();

    private gu() {
        super(" ",
                new String[]{"સેકન્ડ"},
                new String[]{"મિનિટ"},
                new String[]{"કલાક"},
                new String[]{"દિવસ"},
                new String[]{"અઠવાડિયું", "અઠવાડિયા"},
                new String[]{"મહિનો", "મહિના"},
                new String[]{"વર્ષ"});
    }

    public static gu getInstance() {
        return INSTANCE;
    }
}
