// Stand-in for the video extractor library's time-ago patterns for "el": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class el extends PatternsHolder {
    private static final el INSTANCE = new el();

    private el() {
        super(" ",
                new String[]{"δευτερόλεπτο", "δευτερόλεπτα"},
                new String[]{"λεπτό", "λεπτά"},
                new String[]{"ώρα", "ώρες"},
                new String[]{"ημέρα", "ημέρες"},
                new String[]{"εβδομάδα", "εβδομάδες"},
                new String[]{"μήνα", "μήνες"},
                new String[]{"έτος", "έτη"});
    }

    public static el getInstance() {
        return INSTANCE;
    }
}
