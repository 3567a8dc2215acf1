// Stand-in for ZXing's SymbolShapeHint under this project's name: each constant carries the real hint.
package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public enum ShapeHint {
    FORCE_NONE(SymbolShapeHint.FORCE_NONE),
    FORCE_SQUARE(SymbolShapeHint.FORCE_SQUARE),
    FORCE_RECTANGLE(SymbolShapeHint.FORCE_RECTANGLE);

    public final SymbolShapeHint hint;

    ShapeHint(SymbolShapeHint hint) {
        this.hint = hint;
    }
}
