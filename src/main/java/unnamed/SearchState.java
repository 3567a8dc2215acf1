/*
 * Holds one saved level of the subtitle search, so going back can restore its rows, keyword, page
 * and whether more pages follow.
 */
package unnamed;

import java.util.List;

/** One level of the subtitle search history: the rows shown, their keyword, page offset and whether more pages follow. */
public final class SearchState {
    public final List items;
    public final String keyword;
    public final int page;
    public final boolean more;

    public SearchState(List items, String keyword, int page, boolean more) {
        this.items = items;
        this.keyword = keyword;
        this.page = page;
        this.more = more;
    }
}
