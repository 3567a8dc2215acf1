/*
 * Tests flags against a saved request. A flag matches only when the saved key equals the given
 * site key, the saved flag name equals the flag's name, and the state's flag list contains the
 * flag.
 */
package unnamed;

import com.fongmi.android.tv.bean.Flag;

import java.util.function.Predicate;

/** The flag a saved request names, for the same site key. */
public final class FlagMatcher implements Predicate<Flag> {

    public final PlayState state;
    public final String key;
    public final PlayRequest saved;

    public FlagMatcher(PlayState state, String key, PlayRequest saved) {
        this.state = state;
        this.key = key;
        this.saved = saved;
    }

    @Override
    public boolean test(Flag flag) {
        // The key check is the same for every flag, so a saved request from another site rejects
        // them all. saved.key and saved.flag must not be null.
        return saved.key.equals(key) && saved.flag.equals(flag.getFlag()) && state.flags.contains(flag);
    }
}
