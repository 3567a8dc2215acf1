// Stand-in for the video extractor library's time-ago patterns for "ne": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class ne extends PatternsHolder {
    private static final ne INSTANCE = new ne();

    private ne() {
        super(" ",
                new String[]{"सेकेन्ड"},
                new String[]{"मिनेट"},
                new String[]{"घण्टा"},
                new String[]{"दिन"},
                new String[]{"हप्ता"},
                new String[]{"महिना"},
                new String[]{"वर्ष"});
    }

    public static ne getInstance() {
        return INSTANCE;
    }
}
