// Stand-in for the video extractor library's time-ago patterns for "uz": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class uz extends PatternsHolder {
    private static final uz INSTANCE = new uz();

    private uz() {
        super(" ",
                new String[]{"soniya"},
                new String[]{"daqiqa"},
                new String[]{"soat"},
                new String[]{"kun"},
                new String[]{"hafta"},
                new String[]{"oy"},
                new String[]{"yil"});
    }

    public static uz getInstance() {
        return INSTANCE;
    }
}
