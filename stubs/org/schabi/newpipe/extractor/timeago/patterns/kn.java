// Stand-in for the video extractor library's time-ago patterns for "kn": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class kn extends PatternsHolder {
    private static final kn INSTANCE = new kn();

    private kn() {
        super(" ",
                new String[]{"ಸೆಕೆಂಡ್", "ಸೆಕೆಂಡುಗಳ"},
                new String[]{"ನಿಮಿಷ", "ನಿಮಿಷಗಳ"},
                new String[]{"ಗಂಟೆ", "ಗಂಟೆಗಳ"},
                new String[]{"ದಿನ", "ದಿನಗಳ"},
                new String[]{"ವಾರ", "ವಾರಗಳ"},
                new String[]{"ತಿಂಗಳ", "ತಿಂಗಳುಗಳ"},
                new String[]{"ವರ್ಷ", "ವರ್ಷಗಳ"});
    }

    public static kn getInstance() {
        return INSTANCE;
    }
}
