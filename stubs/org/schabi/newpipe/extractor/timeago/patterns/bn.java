// Stand-in for the video extractor library's time-ago patterns for "bn": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class bn extends PatternsHolder {
    private static final bn INSTANCE = new bn();

    private bn() {
        super(" ",
                new String[]{"সেকেন্ড"},
                new String[]{"মিনিট"},
                new String[]{"ঘণ্টা"},
                new String[]{"দিন"},
                new String[]{"সপ্তাহ"},
                new String[]{"মাস"},
                new String[]{"বছর"});
    }

    public static bn getInstance() {
        return INSTANCE;
    }
}
