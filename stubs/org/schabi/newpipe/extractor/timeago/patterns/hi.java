// Stand-in for the video extractor library's time-ago patterns for "hi": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class hi extends PatternsHolder {
    private static final hi INSTANCE = new hi();

    private hi() {
        super(" ",
                new String[]{"सेकंड"},
                new String[]{"मिनट"},
                new String[]{"घंटा", "घंटे"},
                new String[]{"दिन"},
                new String[]{"सप्ताह", "हफ़्ते"},
                new String[]{"महीना", "महीने"},
                new String[]{"वर्ष", "साल"});
    }

    public static hi getInstance() {
        return INSTANCE;
    }
}
