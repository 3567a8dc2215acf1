// Stand-in for jsoup's RE2/J matcher: find() on a com.google.re2j.Matcher.
package unnamed;

import com.google.re2j.Matcher;

public final class Re2Matcher implements Finder {
    public final Matcher matcher;

    public Re2Matcher(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public boolean find() {
        return matcher.find();
    }
}
