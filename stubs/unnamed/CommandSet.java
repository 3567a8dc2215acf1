// Stand-in for the media session's command set (SessionCommands): only the members this project calls.
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public final class CommandSet {
    public static final CommandSet DEFAULT = new CommandSet(new TreeSet<>());

    public final Set<Integer> codes;

    CommandSet(TreeSet<Integer> codes) {
        this.codes = Collections.unmodifiableSet(codes);
    }

    /** This set plus the given command codes. */
    public CommandSet with(int[] added) {
        TreeSet<Integer> all = new TreeSet<>(codes);
        for (int code : added) all.add(code);
        return new CommandSet(all);
    }
}
