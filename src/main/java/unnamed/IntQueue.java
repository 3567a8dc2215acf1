/*
 * Growable ring buffer of ints. add writes at tail and advances tail through mask, and when tail
 * wraps to zero the array doubles. The wraparound test only works while mask equals the array
 * length minus one, so the length must be a power of two.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class IntQueue {
    public int mask;
    public int tail;
    public int[] buffer;

    public final void add(int element) {
        int[] newArray;
        int[] array = this.buffer;
        int tail = this.tail;
        array[tail] = element;
        this.tail = tail + 1 & this.mask;
        // The tail wrapped around, so the buffer is full and has to grow
        if (this.tail == 0) {
            int capacity = array.length;
            // Doubling overflows to a negative value once capacity reaches 1<<30, since 1<<30
            // shifted left once gives Integer.MIN_VALUE.
            int newCapacity = capacity << 1;
            if (newCapacity < 0) {
                Logger2.fail("Max array capacity exceeded");
                return;
            }
            newArray = new int[newCapacity];
            ArraysKt.copyInto(array, newArray, 0, 0, capacity);
            ArraysKt.copyInto(this.buffer, newArray, capacity, 0, 0);
            this.buffer = newArray;
            // After growth the old elements fill slots 0 to capacity-1, so the next write lands at
            // the old capacity.
            this.tail = capacity;
            this.mask = newCapacity - 1;
        }
    }

    public final int get(int index) {
        // Only indices below the current masked tail are readable; any other index throws.
        if (index < 0 || index >= (this.tail & this.mask)) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.buffer[index & this.mask];
    }
}
