// Stand-in for the video extractor library's time-ago patterns for "hy": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class hy extends PatternsHolder {
    private static final hy INSTANCE = new hy();

    private hy() {
        super(" ",
                new String[]{"վայրկյան"},
                new String[]{"րոպե"},
                new String[]{"ժամ"},
                new String[]{"օր"},
                new String[]{"շաբաթ"},
                new String[]{"ամիս"},
                new String[]{"տարի"});
    }

    public static hy getInstance() {
        return INSTANCE;
    }
}
