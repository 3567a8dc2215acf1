// Stand-in for a bundled library's message router (unidentified; PairDispatchTask's): only the members this project calls.
package unnamed;

import android.util.Pair;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Delivers items to the receiver registered under an id. */
public class Router {
    public final SparseArray<Consumer<DispatchItem>> receivers = new SparseArray<>();
    public final SparseArray<List<Pair<DispatchItem, CompletionCallback>>> waiting = new SparseArray<>();

    /** Delivers to id's receiver now; with none, the callback hears false. */
    public void sendTo(int id, DispatchItem item, CompletionCallback callback) {
        Consumer<DispatchItem> receiver = receivers.get(id);
        if (receiver == null) {
            if (callback != null) callback.onComplete(false);
            return;
        }
        deliver(receiver, item, callback);
    }

    /** Delivers to id's receiver, or keeps the item until one registers. */
    public void send(int id, DispatchItem item, CompletionCallback callback) {
        Consumer<DispatchItem> receiver = receivers.get(id);
        if (receiver != null) {
            deliver(receiver, item, callback);
            return;
        }
        List<Pair<DispatchItem, CompletionCallback>> items = waiting.get(id);
        if (items == null) {
            items = new ArrayList<>();
            waiting.put(id, items);
        }
        items.add(Pair.create(item, callback));
    }

    private static void deliver(Consumer<DispatchItem> receiver, DispatchItem item, CompletionCallback callback) {
        receiver.accept(item);
        if (callback != null) callback.onComplete(true);
    }
}
