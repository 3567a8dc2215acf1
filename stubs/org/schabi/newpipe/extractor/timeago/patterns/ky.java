// Stand-in for the video extractor library's time-ago patterns for "ky": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class ky extends PatternsHolder {
    private static final ky INSTANCE = new ky();

    private ky() {
        super(" ",
                new String[]{"секунд"},
                new String[]{"мүнөт"},
                new String[]{"саат"},
                new String[]{"күн"},
                new String[]{"апта"},
                new String[]{"ай"},
                new String[]{"жыл"});
    }

    public static ky getInstance() {
        return INSTANCE;
    }
}
