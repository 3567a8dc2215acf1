// Stand-in for the video extractor library's time-ago patterns for "ur": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class ur extends PatternsHolder {
    private static final ur INSTANCE = new ur();

    private ur() {
        super(" ",
                new String[]{"سیکنڈ"},
                new String[]{"منٹ"},
                new String[]{"گھنٹہ", "گھنٹے"},
                new String[]{"دن"},
                new String[]{"ہفتہ", "ہفتے"},
                new String[]{"مہینہ", "مہینے"},
                new String[]{"سال"});
    }

    public static ur getInstance() {
        return INSTANCE;
    }
}
