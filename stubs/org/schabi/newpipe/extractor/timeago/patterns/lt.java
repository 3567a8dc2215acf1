// Stand-in for the video extractor library's time-ago patterns for "lt": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class lt extends PatternsHolder {
    private static final lt INSTANCE = new lt();

    private lt() {
        super(" ",
                new String[]{"sekundę", "sekundes", "sekundžių"},
                new String[]{"minutę", "minutes", "minučių"},
                new String[]{"valandą", "valandas", "valandų"},
                new String[]{"dieną", "dienas", "dienų"},
                new String[]{"savaitę", "savaites", "savaičių"},
                new String[]{"mėnesį", "mėnesius", "mėnesių"},
                new String[]{"metus", "metų"});
    }

    public static lt getInstance() {
        return INSTANCE;
    }
}
