// Stand-in for the video extractor library's time-ago patterns for "kk": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class kk extends PatternsHolder {
    private static final kk INSTANCE = new kk();

    private kk() {
        super(" ",
                new String[]{"секунд"},
                new String[]{"минут"},
                new String[]{"сағат"},
                new String[]{"күн"},
                new String[]{"апта"},
                new String[]{"ай"},
                new String[]{"жыл"});
    }

    public static kk getInstance() {
        return INSTANCE;
    }
}
