/*
 * Holds, in final fields, which site replied, the keyword it answered, and the Result it gave.
 */
package unnamed;

import com.fongmi.android.tv.bean.Result;

/** One site's answer to a search (or action): the site key, the keyword and the result. */
public final class SiteResult {
    public final String key;
    public final String keyword;
    public final Result result;

    public SiteResult(String key, String keyword, Result result) {
        this.key = key;
        this.keyword = keyword;
        this.result = result;
    }
}
