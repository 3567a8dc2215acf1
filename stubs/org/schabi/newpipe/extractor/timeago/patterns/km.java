// Stand-in for the video extractor library's time-ago patterns for "km": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class km extends PatternsHolder {
    private static final km INSTANCE = new km();

    private km() {
        super("",
                new String[]{"វិនាទី"},
                new String[]{"នាទី"},
                new String[]{"ម៉ោង"},
                new String[]{"ថ្ងៃ"},
                new String[]{"សប្ដាហ៍"},
                new String[]{"ខែ"},
                new String[]{"ឆ្នាំ"});
    }

    public static km getInstance() {
        return INSTANCE;
    }
}
