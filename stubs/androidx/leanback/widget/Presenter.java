// Stand-in for androidx.leanback (Presenter): only the members this project calls.
package androidx.leanback.widget;

import android.view.View;
import android.view.ViewGroup;

/** Creates and binds a view for an item; the adapter that hosts it calls these. */
public abstract class Presenter {

    public static class ViewHolder {
        public final View view;

        public ViewHolder(View view) {
            this.view = view;
        }
    }

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ViewHolder viewHolder, Object item);

    public abstract void onUnbindViewHolder(ViewHolder viewHolder);

    public void setOnClickListener(ViewHolder holder, View.OnClickListener listener) {
        holder.view.setOnClickListener(listener);
    }
}
