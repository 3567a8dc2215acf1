// Stand-in for ZXing's Data Matrix SymbolInfo as the encoder context reads it: looks the symbol up in ZXing and exposes its data capacity.
package unnamed;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class SymbolSpec {
    public final int dataCapacity;

    public SymbolSpec(SymbolInfo info) {
        this.dataCapacity = info.getDataCapacity();
    }

    /** The smallest symbol holding dataCodewords within the shape and size limits; IllegalArgumentException when none fits. */
    public static SymbolSpec lookup(int dataCodewords, ShapeHint shape, Dimension minSize, Dimension maxSize) {
        return new SymbolSpec(SymbolInfo.lookup(dataCodewords, shape.hint, minSize, maxSize, true));
    }
}
