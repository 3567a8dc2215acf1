/*
 * Holds the title, subtitle and icon views of one option row and routes clicks on the row to a
 * ClickAction tied to this holder.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yanhuiming.mytv.R;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
   public final OptionListAdapter adapter;
   public final ImageView iconView;
   public final TextView subtitleText;
   public final TextView titleText;

   public OptionViewHolder(OptionListAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      // Before Android O the row is made focusable explicitly; from O on, its existing focusable
      // setting is left as it is.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
         view.setFocusable(true);
      }

      this.titleText = (TextView)view.findViewById(R.id.exo_main_text);
      this.subtitleText = (TextView)view.findViewById(R.id.exo_sub_text);
      this.iconView = (ImageView)view.findViewById(R.id.exo_icon);
      view.setOnClickListener(new ClickAction(this, 10));
   }
}
