// Stand-in for the video extractor library's time-ago patterns for "ka": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class ka extends PatternsHolder {
    private static final ka INSTANCE = new ka();

    private ka() {
        super(" ",
                new String[]{"წამის"},
                new String[]{"წუთის"},
                new String[]{"საათის"},
                new String[]{"დღის"},
                new String[]{"კვირის"},
                new String[]{"თვის"},
                new String[]{"წლის"});
    }

    public static ka getInstance() {
        return INSTANCE;
    }
}
