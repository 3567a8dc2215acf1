// Stand-in for the video extractor library's time-ago patterns for "pa": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class pa extends PatternsHolder {
    private static final pa INSTANCE = new pa();

    private pa() {
        super(" ",
                new String[]{"ਸਕਿੰਟ"},
                new String[]{"ਮਿੰਟ"},
                new String[]{"ਘੰਟਾ", "ਘੰਟੇ"},
                new String[]{"ਦਿਨ"},
                new String[]{"ਹਫ਼ਤਾ", "ਹਫ਼ਤੇ"},
                new String[]{"ਮਹੀਨਾ", "ਮਹੀਨੇ"},
                new String[]{"ਸਾਲ"});
    }

    public static pa getInstance() {
        return INSTANCE;
    }
}
