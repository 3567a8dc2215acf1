/*
 * Holds one of three kinds of state, chosen by the constructor through the final mode field. Mode
 * 0 wraps orientation metrics and computes a layout anchor coordinate from padding or from a child
 * view's edges. Mode 1 is a plain anchor record that reset and toString handle. Mode 2 collects
 * bytes into a growing buffer that begins with a three-byte start code prefix. In that mode the
 * fields take other meanings: layoutFromEnd means collecting, coordinate is the write length,
 * position is the value to match, and valid marks a finished unit. The calls run in order:
 * updateValidity starts collection, appendData adds bytes, and consumePending trims and closes.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;

public final class AnchorInfo2 {
    public int position;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    /**
     * In mode 0 this is the orientation helper, and in mode 2 it is the byte buffer. The code
     * casts it to whichever type the mode needs.
     */
    public Object helper;
    public final int mode;

    public AnchorInfo2(int position) {
        this.mode = 2;
        this.position = position;
        byte[] buffer = new byte[131];
        this.helper = buffer;
        // Buffer starts with the 00 00 01 start code prefix
        buffer[2] = 1;
    }

    /**
     * Does nothing unless collection is active. The bytes data[offset, limit) go at the current
     * write length. When they do not fit, the buffer grows to twice the needed size. Example: with
     * 131 bytes and 120 written, adding 20 needs 140 and grows the buffer to 280.
     */
    public void appendData(int offset, int limit, byte[] data) {
        if (this.layoutFromEnd) {
            int length = limit - offset;
            byte[] buffer = (byte[]) this.helper;
            int capacity = buffer.length;
            int required = this.coordinate + length;
            if (capacity < required) {
                buffer = Arrays.copyOf(buffer, required * 2);
                this.helper = buffer;
            }

            System.arraycopy(data, offset, buffer, this.coordinate, length);
            this.coordinate += length;
        }
    }

    public AnchorInfo2(OrientationSource helper) {
        this.mode = 0;
        this.helper = helper;
    }

    /**
     * Anchors at the end edge when laying out from the end, and at the start edge otherwise, both
     * inside the padding.
     */
    public void assignCoordinate() {
        OrientationMetrics metrics = (OrientationMetrics) this.helper;
        int coordinate;
        if (this.layoutFromEnd) {
            coordinate = metrics.getEndAfterPadding();
        } else {
            coordinate = metrics.getStartAfterPadding();
        }

        this.coordinate = coordinate;
    }

    /**
     * If the total space change is not negative, the anchor simply takes the view's edge, and the
     * end edge is shifted by that change.
     */
    public void assignFromView(int position, View view) {
        int spaceChange = ((OrientationMetrics) this.helper).getTotalSpaceChange();
        if (spaceChange >= 0) {
            OrientationMetrics metrics = (OrientationMetrics) this.helper;
            if (this.layoutFromEnd) {
                int end = metrics.getDecoratedEnd(view);
                this.coordinate = metrics.getTotalSpaceChange() + end;
            } else {
                this.coordinate = metrics.getDecoratedStart(view);
            }

            this.position = position;
            return;
        }

        this.position = position;
        OrientationMetrics metrics = (OrientationMetrics) this.helper;
        if (this.layoutFromEnd) {
            // Example: endAfterPadding 1000, space change -100 and view end 850 give a previous
            // margin of 250 and a coordinate of 750.
            int previousEndMargin = metrics.getEndAfterPadding() - spaceChange - metrics.getDecoratedEnd(view);
            this.coordinate = metrics.getEndAfterPadding() - previousEndMargin;
            if (previousEndMargin > 0) {
                int size = metrics.getDecoratedMeasurement(view);
                int estimatedStart = this.coordinate - size;
                int start = metrics.getStartAfterPadding();
                int startMargin = estimatedStart - (Math.min(metrics.getDecoratedStart(view) - start, 0) + start);
                // Continuing the example with start padding 0, a view start of 650 and a size of
                // 800: the estimated start is -50. The coordinate moves by min(250, 50) to 800, so
                // the view does not overflow the start.
                if (startMargin < 0) {
                    int current = this.coordinate;
                    this.coordinate = Math.min(previousEndMargin, -startMargin) + current;
                }
            }
        } else {
            int start = metrics.getDecoratedStart(view);
            int startMargin = start - metrics.getStartAfterPadding();
            this.coordinate = start;
            if (startMargin > 0) {
                // Example: start padding 0, view start 100, size 950, end 1000, space change -50
                // and view end 1050 give an end margin of -50. The coordinate drops by min(100,
                // 50) to 50.
                int estimatedEnd = metrics.getDecoratedMeasurement(view) + start;
                int previousEndMargin = metrics.getEndAfterPadding() - spaceChange - metrics.getDecoratedEnd(view);
                int endMargin = metrics.getEndAfterPadding() - Math.min(0, previousEndMargin) - estimatedEnd;
                if (endMargin < 0) {
                    this.coordinate -= Math.min(startMargin, -endMargin);
                }
            }
        }
    }

    /**
     * Closes a collection in progress. It drops the last amount bytes from the write length and
     * marks the unit valid. It returns false if nothing was being collected.
     */
    public boolean consumePending(int amount) {
        if (!this.layoutFromEnd) {
            return false;
        } else {
            this.coordinate -= amount;
            this.layoutFromEnd = false;
            this.valid = true;
            return true;
        }
    }

    /**
     * Any positive amount turns the flag on for good. Zero or a negative amount leaves it
     * unchanged and only adjusts position.
     */
    public void accumulateOffset(int amount) {
        this.layoutFromEnd |= amount > 0;
        this.position += amount;
    }

    /**
     * Only mode 1 restores the unset position and coordinate. Other modes keep them and clear only
     * the two flags.
     */
    public void reset() {
        switch (this.mode) {
            case 1:
                this.position = -1;
                this.coordinate = Integer.MIN_VALUE;
                this.layoutFromEnd = false;
                this.valid = false;
                break;
            default:
                this.layoutFromEnd = false;
                this.valid = false;
        }
    }

    /**
     * Must not be called while collection is active. Collection starts only when position equals
     * the stored value, and the length then resets to just the prefix.
     */
    public void updateValidity(int position) {
        Checks.checkState(!this.layoutFromEnd);
        boolean matches = position == this.position;
        this.layoutFromEnd = matches;
        if (matches) {
            // Keep only the three-byte start code prefix
            this.coordinate = 3;
            this.valid = false;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate
                        + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Mode 1 starts from the reset values: position -1 and coordinate Integer.MIN_VALUE.
     */
    public AnchorInfo2() {
        this.mode = 1;
        this.reset();
    }
}
