// Stand-in for the video extractor library's time-ago patterns for "is": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class is extends PatternsHolder {
    private static final is INSTANCE = new is();

    private is() {
        super(" ",
                new String[]{"sekúndu", "sekúndum"},
                new String[]{"mínútu", "mínútum"},
                new String[]{"klukkustund", "klukkustundum"},
                new String[]{"degi", "dögum"},
                new String[]{"viku", "vikum"},
                new String[]{"mánuði", "mánuðum"},
                new String[]{"ári", "árum"});
    }

    public static is getInstance() {
        return INSTANCE;
    }
}
