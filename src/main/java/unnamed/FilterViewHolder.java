/*
 * Keeps a filter value's text binding next to the leanback view holder that is built on its root
 * view.
 */
package unnamed;

import androidx.leanback.widget.Presenter;

/** A filter value's view, as FilterPresenter made it. */
public final class FilterViewHolder extends Presenter.ViewHolder {

    public final TextBinding binding;

    public FilterViewHolder(TextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
