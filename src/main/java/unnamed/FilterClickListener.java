/*
 * On a click, passes the presenter's category and this value to the VodActivity that owns the
 * view, which applies the filter. The view's context must be a VodActivity, or the cast fails, and
 * the kind is only stored.
 */
package unnamed;

import android.view.View;

import com.fongmi.android.tv.bean.Value;
import com.fongmi.android.tv.ui.activity.VodActivity;

/** Kind 8: a filter value clicked in a FilterPresenter row; the vod screen that shows the row applies it. */
public final class FilterClickListener implements View.OnClickListener {

    public final int kind;
    public final FilterPresenter presenter;
    public final Value value;

    public FilterClickListener(FilterPresenter presenter, Value value, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        ((VodActivity) view.getContext()).setFilter(presenter.category, value);
    }
}
