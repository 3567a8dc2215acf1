// Stand-in for Guava ImmutableCollection.ArrayBasedBuilder: the growing element array behind the immutable list and set builders.
package unnamed;

import java.util.Arrays;

public abstract class ArrayBuilder {
    public Object[] contents;
    public int size;

    public ArrayBuilder(int capacity) {
        this.contents = new Object[capacity];
    }

    public ArrayBuilder add(Object element) {
        // Accepts null, while Guava's builder throws NullPointerException for a null element.
        ensureCapacity(size + 1);
        contents[size++] = element;
        return this;
    }

    /** Appends the first n slots of elements. */
    public ArrayBuilder addAll(int n, Object[] elements) {
        ensureCapacity(size + n);
        // Null elements are copied as they are; Guava checks each one first.
        System.arraycopy(elements, 0, contents, size, n);
        size += n;
        return this;
    }

    public ArrayBuilder addAll(Iterable elements) {
        for (Object element : elements) {
            add(element);
        }
        return this;
    }

    private void ensureCapacity(int minCapacity) {
        if (contents.length < minCapacity) {
            contents = Arrays.copyOf(contents, Math.max(minCapacity, contents.length + (contents.length >> 1) + 1));
        }
    }
}
