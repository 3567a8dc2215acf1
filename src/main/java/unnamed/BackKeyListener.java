/*
 * Passes the back key from a dialog to its SubtitleSearchDialog owner, which decides whether the
 * key press is consumed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
   public final SubtitleSearchDialog owner;

   public BackKeyListener(SubtitleSearchDialog owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      // Only events that KeyUtil.isHandledEvent accepts are routed; returning false lets the
      // dialog handle the key itself.
      if (KeyUtil.isHandledEvent(event) && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
         return this.owner.goBack();
      }

      return false;
   }
}
