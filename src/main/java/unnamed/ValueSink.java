/*
 * Consumer that writes whatever it receives into a LiveValue.
 */
package unnamed;

import java.util.function.Consumer;

/** Puts a task's answer into a model value (kind 4 the play result, 5 the detail), on the main thread. */
public final class ValueSink implements Consumer {

    public final int kind;
    public final LiveValue value;

    public ValueSink(LiveValue value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void accept(Object result) {
        // kind isn't consulted; every result goes straight to setValue.
        value.setValue(result);
    }
}
