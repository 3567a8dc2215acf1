// Stand-in for protobuf-lite's UnknownFieldSetLite: the (tag, value) pairs of fields a message did not know; EMPTY is frozen.
package unnamed;

import java.util.ArrayList;

public final class UnknownFields {
    public static final UnknownFields EMPTY = new UnknownFields();
    public final ArrayList<Integer> tags = new ArrayList<>();
    public final ArrayList<Object> values = new ArrayList<>();
    public boolean mutable = true;

    static {
        EMPTY.mutable = false;
    }

    public void storeField(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        tags.add(tag);
        values.add(value);
    }
}
