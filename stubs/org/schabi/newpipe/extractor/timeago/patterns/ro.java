// Stand-in for the video extractor library's time-ago patterns for "ro": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class ro extends PatternsHolder {
    private static final ro INSTANCE = new ro();

    private ro() {
        super(" ",
                new String[]{"secundă", "secunde"},
                new String[]{"minut", "minute"},
                new String[]{"oră", "ore"},
                new String[]{"zi", "zile"},
                new String[]{"săptămână", "săptămâni"},
                new String[]{"lună", "luni"},
                new String[]{"an", "ani"});
    }

    public static ro getInstance() {
        return INSTANCE;
    }
}
