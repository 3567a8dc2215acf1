// Stand-in for the video extractor library's time-ago patterns for "id": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class id extends PatternsHolder {
    private static final id INSTANCE = new id();

    private id() {
        super(" ",
                new String[]{"detik"},
                new String[]{"menit"},
                new String[]{"jam"},
                new String[]{"hari"},
                new String[]{"minggu"},
                new String[]{"bulan"},
                new String[]{"tahun"});
    }

    public static id getInstance() {
        return INSTANCE;
    }
}
