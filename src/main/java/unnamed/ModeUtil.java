/*
 * A single static step that passes the mode unchanged to the target's setRepeatMode.
 */
package unnamed;

/** Puts a play mode on its target. */
public final class ModeUtil {

    public static void applyMode(ModeTarget target, int mode) {
        target.setRepeatMode(mode);
    }
}
