/*
 * Holds the current play mode value and the list of ModeTarget players meant to receive it; both
 * are public and changed by callers.
 */
package unnamed;

import java.util.ArrayList;

/** The play mode (a player repeat mode: 1 repeat the item, 0 off) and the players that follow it. */
public final class ModeState {

    public int mode;
    public final ArrayList<ModeTarget> targets = new ArrayList<>();

    public ModeState(int mode) {
        this.mode = mode;
    }
}
