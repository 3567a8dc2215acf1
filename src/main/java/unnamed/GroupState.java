/*
 * Shared constant state for GroupDrawable, holding its list of layers. The copy constructor gives
 * each layer its own GroupLayer copy bound to the new owner. newDrawable returns a fresh,
 * unmutated GroupDrawable that points at this state, so drawables made this way share one layer
 * list.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public final class GroupState extends Drawable.ConstantState {
   public final ArrayList layers;

   public GroupState() {
      this.layers = new ArrayList();
   }

   public GroupState(GroupState orig, GroupDrawable owner) {
      int len = orig.layers.size();
      this.layers = new ArrayList(len);

      // Copies are made layer by layer in order, which keeps the drawing order of the original.
      for(int i = 0; i < len; ++i) {
         GroupLayer origLayer = (GroupLayer)orig.layers.get(i);
         GroupLayer layer = new GroupLayer(origLayer, owner);
         this.layers.add(layer);
      }

   }

   @Override
   public final Drawable newDrawable() {
      GroupDrawable drawable = new GroupDrawable(0);
      drawable.mMutated = false;
      drawable.mState = this;
      return drawable;
   }

   @Override
   public final int getChangingConfigurations() {
      // Reports 0, so this state declares no configuration changes it depends on.
      return 0;
   }
}
