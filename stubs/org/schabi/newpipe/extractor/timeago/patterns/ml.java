// Stand-in for the video extractor library's time-ago patterns for "ml": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class ml extends PatternsHolder {
    private static final ml INSTANCE = new ml();

    private ml() {
        super(" ",
                new String[]{"സെക്കൻഡ്"},
                new String[]{"മിനിറ്റ്"},
                new String[]{"മണിക്കൂർ"},
                new String[]{"ദിവസം"},
                new String[]{"ആഴ്ച"},
                new String[]{"മാസം"},
                new String[]{"വർഷം"});
    }

    public static ml getInstance() {
        return INSTANCE;
    }
}
