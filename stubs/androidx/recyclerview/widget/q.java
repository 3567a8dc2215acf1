// Stand-in for androidx.recyclerview (the shrunk name `q` of RecyclerView.ViewHolder): only the members this project calls.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class q extends RecyclerView.ViewHolder {

    public q(View itemView) {
        super(itemView);
    }
}
