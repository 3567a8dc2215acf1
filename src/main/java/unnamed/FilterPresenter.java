/*
 * Leanback presenter that shows each filter Value as one text item, with its name as the text and
 * its selected flag as the view's selected state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.fongmi.android.tv.bean.Value;
import com.google.android.material.textview.MaterialTextView;
import com.yanhuiming.mytv.R;

public final class FilterPresenter extends Presenter {

    public TextBinding binding;
    public final String category;

    public FilterPresenter(String str) {
        this.category = str;
    }

    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object obj) {
        Value value = (Value) obj;
        FilterViewHolder filterVH = (FilterViewHolder) viewHolder;
        filterVH.binding.text.setText(value.getN());
        filterVH.binding.text.setSelected(value.isSelected());
        // The listener is set again on every bind, so a recycled holder acts on the Value it
        // currently shows.
        setOnClickListener(filterVH, new FilterClickListener(this, value, 8));
    }

    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View inflate = ViewUtils.inflate(viewGroup, R.layout.adapter_filter, viewGroup, false);
        // The inflated root must itself be the MaterialTextView, and it fills both view arguments
        // of TextBinding. A null view goes to Checks.fail, and null is returned if that call
        // returns.
        if (inflate != null) {
            MaterialTextView root = (MaterialTextView) inflate;
            return new FilterViewHolder(new TextBinding(root, root, 1));
        }
        Checks.fail("rootView");
        return null;
    }

    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }
}
