// Stand-in for the video extractor library's time-ago patterns for "te": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class te extends PatternsHolder {
    private static final te INSTANCE = new te();

    private te() {
        super(" ",
                new String[]{"సెకను", "సెకన్ల"},
                new String[]{"నిమిషం", "నిమిషాల"},
                new String[]{"గంట", "గంటల"},
                new String[]{"రోజు", "రోజుల"},
                new String[]{"వారం", "వారాల"},
                new String[]{"నెల", "నెలల"},
                new String[]{"సంవత్సరం", "సంవత్సరాల"});
    }

    public static te getInstance() {
        return INSTANCE;
    }
}
