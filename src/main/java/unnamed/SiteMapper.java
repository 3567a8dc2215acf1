/*
 * Turns each Site into a SiteActionCallable built from that site's key, the shared keyword and
 * mode 1, so a list of sites can be mapped to search tasks.
 */
package unnamed;

import com.fongmi.android.tv.bean.Site;

import java.util.function.Function;

/** A site's search for the keyword, as a task (SiteActionCallable mode 1 gives a SiteResult). */
public final class SiteMapper implements Function {

    public final String keyword;

    public SiteMapper(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public Object apply(Object site) {
        return new SiteActionCallable(((Site) site).getKey(), keyword, 1);
    }
}
