/*
 * A raw Consumer that ignores kind: it casts the activity to VodActivity and the item to Class, so
 * any other type throws a ClassCastException.
 */
package unnamed;

import com.fongmi.android.tv.bean.Class;
import com.fongmi.android.tv.ui.activity.VodActivity;

import java.util.function.Consumer;

/** Kind 22: shows or hides the vod screen's filter rows of a category. */
public final class ActivityConsumer implements Consumer {

    public final int kind;
    public final Object activity;

    public ActivityConsumer(Object activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object item) {
        ((VodActivity) activity).toggleFilter((Class) item);
    }
}
