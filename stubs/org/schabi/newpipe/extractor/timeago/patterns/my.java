// Stand-in for the video extractor library's time-ago patterns for "my": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class my extends PatternsHolder {
    private static final my INSTANCE = new my();

    private my() {
        super("",
                new String[]{"စက္ကန့်"},
                new String[]{"မိနစ်"},
                new String[]{"နာရီ"},
                new String[]{"ရက်"},
                new String[]{"ပတ်"},
                new String[]{"လ"},
                new String[]{"နှစ်"});
    }

    public static my getInstance() {
        return INSTANCE;
    }
}
