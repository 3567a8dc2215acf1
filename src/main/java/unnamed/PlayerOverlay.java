/*
 * A plain frame layout with only the XML-inflation constructor and no behaviour of its own.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The player layout's overlay (VodHolder kind 0): a layer over the video for the player's controls. */
public final class PlayerOverlay extends FrameLayout {

    public PlayerOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
