// Stand-in for the video extractor library's time-ago patterns for "eu": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class eu extends PatternsHolder {
    private static final eu INSTANCE = new eu();

    private eu() {
        super(" ",
                new String[]{"segundo"},
                new String[]{"minutu"},
                new String[]{"ordu"},
                new String[]{"egun"},
                new String[]{"aste"},
                new String[]{"hilabete"},
                new String[]{"urte"});
    }

    public static eu getInstance() {
        return INSTANCE;
    }
}
