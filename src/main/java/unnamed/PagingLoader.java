/*
 * Scroll listener that fires its callback once when a downward scroll reaches the last row.
 * loading stays true after a request until the owner resets it, and setting more to false stops
 * further requests. pageIndex starts at 1, so the first request asks for page 2.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Asks its callback for the next page when the list is scrolled to its last row, one request at a time. */
public final class PagingLoader extends RecyclerView.OnScrollListener {
    public final LoadMoreCallback callback;
    public boolean loading;
    public boolean more = true;
    public int pageIndex = 1;

    public PagingLoader(LoadMoreCallback callback) {
        this.callback = callback;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy <= 0 skips upward scrolls and layout passes without movement.
        if (loading || !more || dy <= 0) return;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Needs a LinearLayoutManager; with 20 rows, a last visible position of 19 triggers the
        // request and 18 does not.
        if (manager.findLastVisibleItemPosition() < manager.getItemCount() - 1) return;
        loading = true;
        callback.onLoadMore(++pageIndex);
    }
}
