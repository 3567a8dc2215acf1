// Stand-in for the video extractor library's time-ago patterns for "az": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class az extends PatternsHolder {
    private static final az INSTANCE = new az();

    private az() {
        super(" ",
                new String[]{"saniyə"},
                new String[]{"dəqiqə"},
                new String[]{"saat"},
                new String[]{"gün"},
                new String[]{"həftə"},
                new String[]{"ay"},
                new String[]{"il"});
    }

    public static az getInstance() {
        return INSTANCE;
    }
}
