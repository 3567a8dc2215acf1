/*
 * Routes a PagingLoader's next-page request to its owner by kind. For kind 25, the next request's
 * start is set to the number of rows already shown, so the search resumes after them; other kinds
 * do nothing.
 */
package unnamed;

/** What a PagingLoader does for the next page; kind 25: the subtitle search asks for the rows after those shown. */
public final class LoadMoreCallback {
    public final Object owner;
    public final int kind;

    public LoadMoreCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * The offset comes from the adapter's row count, not from pageIndex.
     */
    public void onLoadMore(int pageIndex) {
        switch (kind) {
            case 25:
                SubtitleSearchDialog dialog = (SubtitleSearchDialog) owner;
                dialog.page = dialog.adapter.items.size();
                dialog.searchSubtitles();
        }
    }
}
