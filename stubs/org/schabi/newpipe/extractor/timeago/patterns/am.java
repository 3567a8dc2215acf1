// Stand-in for the video extractor library's time-ago patterns for "am": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class am extends PatternsHolder {
    private static final am INSTANCE = new am();

    private am() {
        super(" ",
                new String[]{"ሰከንድ"},
                new String[]{"ደቂቃ"},
                new String[]{"ሰዓት"},
                new String[]{"ቀን"},
                new String[]{"ሳምንት"},
                new String[]{"ወር"},
                new String[]{"ዓመት"});
    }

    public static am getInstance() {
        return INSTANCE;
    }
}
