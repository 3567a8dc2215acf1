// Stand-in for the video extractor library's time-ago patterns for "tr": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class tr extends PatternsHolder {
    private static final tr INSTANCE = new tr();

    private tr() {
        super(" ",
                new String[]{"saniye"},
                new String[]{"dakika"},
                new String[]{"saat"},
                new String[]{"gün"},
                new String[]{"hafta"},
                new String[]{"ay"},
                new String[]{"yıl"});
    }

    public static tr getInstance() {
        return INSTANCE;
    }
}
