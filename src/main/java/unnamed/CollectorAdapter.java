/*
 * Consumer that routes each accepted item into a target list according to a kind fixed at
 * construction. Kind 0 hands Keep items to Keep.collect, kind 1 adds channels to a group, and the
 * other kinds append the item to the list.
 */
package unnamed;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Keep;

import java.util.List;
import java.util.function.Consumer;

public final class CollectorAdapter implements Consumer {

  public final int kind;
  public final List target;

  public CollectorAdapter(List target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override public final void accept(Object item) {
    switch (kind) {
      case 0: Keep.collect(target, (Keep) item);
        break;
      // Kind 1 requires a non-empty target whose first element is a Group, or the get or cast
      // throws.
      case 1: ((Group) target.get(0)).add((Channel) item);
        break;
      case 2: target.add((ListEntry) item);
        break;
      default: target.add((Flag) item);
    }
  }

}
