// Stand-in for media3-common Player.Commands: the set of player commands available.
package unnamed;

import android.util.SparseBooleanArray;

public final class PlayerCommands {
    public static final PlayerCommands EMPTY = new PlayerCommands(new SparseFlagSet(new SparseBooleanArray()));
    public final SparseFlagSet flags;

    public PlayerCommands(SparseFlagSet flags) {
        this.flags = flags;
    }

    public boolean contains(int command) {
        return flags.containsAny(command);
    }
}
