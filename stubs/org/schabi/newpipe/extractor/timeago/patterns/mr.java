// Stand-in for the video extractor library's time-ago patterns for "mr": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class mr extends PatternsHolder {
    private static final mr INSTANCE = new mr();

    private mr() {
        super(" ",
                new String[]{"सेकंद"},
                new String[]{"मिनिट", "मिनिटे"},
                new String[]{"तास"},
                new String[]{"दिवस"},
                new String[]{"आठवडा", "आठवडे"},
                new String[]{"महिना", "महिने"},
                new String[]{"वर्ष", "वर्षे"});
    }

    public static mr getInstance() {
        return INSTANCE;
    }
}
