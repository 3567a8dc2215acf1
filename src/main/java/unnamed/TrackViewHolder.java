/*
 * Holds the text and check views of one track row, looked up by id in the row view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yanhuiming.mytv.R;

public final class TrackViewHolder extends RecyclerView.ViewHolder {

    public final TextView textView;

    public final View checkView;

    public TrackViewHolder(View view) {
        super(view);
        // Below API 26 the row is made focusable explicitly; on later releases its focusability is
        // left as inflated.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            view.setFocusable(true);
        }
        this.textView = view.findViewById(R.id.exo_text);
        this.checkView = view.findViewById(R.id.exo_check);
    }
}
