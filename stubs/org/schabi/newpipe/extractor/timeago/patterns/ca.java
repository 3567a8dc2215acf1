// Stand-in for the video extractor library's time-ago patterns for "ca": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class ca extends PatternsHolder {
    private static final ca INSTANCE = new ca();

    private ca() {
        super(" ",
                new String[]{"segon", "segons"},
                new String[]{"minut", "minuts"},
                new String[]{"hora", "hores"},
                new String[]{"dia", "dies"},
                new String[]{"setmana", "setmanes"},
                new String[]{"mes", "mesos"},
                new String[]{"any", "anys"});
    }

    public static ca getInstance() {
        return INSTANCE;
    }
}
