// Stand-in for the video extractor library's time-ago patterns for "ms": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class ms extends PatternsHolder {
    private static final ms INSTANCE = new ms();

    private ms() {
        super(" ",
                new String[]{"saat"},
                new String[]{"minit"},
                new String[]{"jam"},
                new String[]{"hari"},
                new String[]{"minggu"},
                new String[]{"bulan"},
                new String[]{"tahun"});
    }

    public static ms getInstance() {
        return INSTANCE;
    }
}
