// Stand-in for androidx.media3.ui (the player controls' click listeners): only the members this project calls.
package unnamed;

import android.view.View;

/** kind 10: a settings row of the player controls; the row's adapter hears its position. */
public final class ClickAction implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 10: {
                OptionViewHolder holder = (OptionViewHolder) target;
                holder.adapter.onItemClick(holder.getBindingAdapterPosition());
                break;
            }
        }
    }
}
