/*
 * Gives a chip view its outline from the chip's shape drawable, so the view's shadow and clipping
 * follow the drawn shape.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
  public final Chip chip;

  public ChipOutlineProvider(Chip chip) {
    super();
    this.chip = chip;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    ChipShapeDrawable drawable = this.chip.chipDrawable;
    if(drawable != null) {
      drawable.getOutline(outline);
    }
    else {
      // With no drawable the outline is made fully transparent, so it casts no shadow.
      outline.setAlpha(0.0f);
    }
  }
}
