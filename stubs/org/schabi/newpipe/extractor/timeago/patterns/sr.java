// Stand-in for the video extractor library's time-ago patterns for "sr": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class sr extends PatternsHolder {
    private static final sr INSTANCE = new sr();

    private sr() {
        super(" ",
                new String[]{"секунде", "секунди"},
                new String[]{"минута", "минуте"},
                new String[]{"сата", "сати"},
                new String[]{"дана"},
                new String[]{"недеље"},
                new String[]{"месеца", "месеци"},
                new String[]{"године", "година"});
    }

    public static sr getInstance() {
        return INSTANCE;
    }
}
