/*
 * Fixed list backed by the first length slots of an array, starting at index zero. get checks the
 * index against length and rejects null slots. copyInto copies all elements into a destination
 * array. The internal accessors hand out the backing array itself.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArrayList extends FixedList {

    public static final ImmutableObjectArrayList EMPTY
            = new ImmutableObjectArrayList(new Object[0], 0);
    public final transient Object[] array;
    public final transient int length;

    public ImmutableObjectArrayList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, length);

        return Objects.requireNonNull(array[index]);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final int copyInto(int dstOffset, Object[] dstElements) {
        System.arraycopy(array, 0, dstElements, dstOffset, length);
        // Returns the next free destination index; copying 3 elements at offset 2 returns 5.
        return dstOffset + length;
    }

    @Override
    public final Object[] internalArray() {
        return array;
    }

    @Override
    public final int internalLength() {
        return length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }
}
