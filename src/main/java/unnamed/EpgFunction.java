/*
 * Binds one live source and runs a blocking guide load for each url string it is given. The kind
 * is stored, but apply always does the load.
 */
package unnamed;

import com.fongmi.android.tv.bean.Live;

import java.util.function.Function;

/** A function over a live source's EPG urls, picked by kind: 3 loads the url's XMLTV guide into the live's channels and tells whether any channel got programmes. */
public final class EpgFunction implements Function {
    public final Live live;
    public final int kind;

    public EpgFunction(Live live, int kind) {
        this.live = live;
        this.kind = kind;
    }

    @Override
    public Object apply(Object url) {
        // Returns a Boolean, and failures come back as false rather than as exceptions.
        return EpgParser.start(live, (String) url);
    }
}
