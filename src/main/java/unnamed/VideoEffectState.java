/*
 * Keeps the picture-effect state for one kind: a single VideoAdjustmentEffect, a one-element list
 * wrapping it for the player, and a mutable applied flag.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The picture side of the effects (kind 3): the adjustment effect, the list given to the player and whether it is installed. */
public final class VideoEffectState {

    public final int kind;
    public boolean applied;
    public final VideoAdjustmentEffect adjustmentEffect;
    public final VideoAdjustmentEffect adjustmentTarget;
    public final List<Object> effectList;

    public VideoEffectState(int kind) {
        this.kind = kind;
        // Both fields point to the same instance, so a change made through either one is seen
        // through the other and through effectList.
        this.adjustmentEffect = this.adjustmentTarget = new VideoAdjustmentEffect();
        // singletonList is fixed-size, so effects can never be added to or removed from this list.
        this.effectList = Collections.singletonList(adjustmentEffect);
    }
}
