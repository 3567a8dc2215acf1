// Stand-in for the video extractor library's time-ago patterns for "fil": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class fil extends PatternsHolder {
    private static final fil INSTANCE = new fil();

    private fil() {
        super(" ",
                new String[]{"segundo"},
                new String[]{"minuto"},
                new String[]{"oras"},
                new String[]{"araw"},
                new String[]{"linggo"},
                new String[]{"buwan"},
                new String[]{"taon"});
    }

    public static fil getInstance() {
        return INSTANCE;
    }
}
