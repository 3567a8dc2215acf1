/*
 * Accepts a Live whose name equals the key exactly, case included; the stored kind is not read.
 */
package unnamed;

import com.fongmi.android.tv.bean.Live;

import java.util.function.Predicate;

/** Kind 8: the live whose name is the given key. */
public final class LiveKeyFilter implements Predicate<Live> {
    public final String key;
    public final int kind;

    public LiveKeyFilter(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public boolean test(Live live) {
        return live.getName().equals(key);
    }
}
