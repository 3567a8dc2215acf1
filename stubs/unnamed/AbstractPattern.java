// Stand-in for jsoup's Regex (org.jsoup.helper.Regex, whose constructor is package-private): a compiled pattern whose matcher answers find().
package unnamed;

import java.util.regex.Pattern;

public class AbstractPattern {
    public final Pattern pattern;

    public AbstractPattern(Pattern pattern) {
        this.pattern = pattern;
    }

    public Finder matcher(String input) {
        return pattern.matcher(input)::find;
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
