// Stand-in for ZXing's DataMatrix Version table (package-private in zxing core): only the members this project reads.
package unnamed;

/** A Data Matrix symbol size: rows x columns, split into data regions of regionRows x regionColumns. */
public final class MatrixVersion {
    /**
     * Unlike ZXing's Version, these carry no version number, error-correction blocks or total
     * codewords.
     */
    public final int rows;
    public final int columns;
    public final int regionRows;
    public final int regionColumns;

    public MatrixVersion(int rows, int columns, int regionRows, int regionColumns) {
        this.rows = rows;
        this.columns = columns;
        this.regionRows = regionRows;
        this.regionColumns = regionColumns;
    }

    /** The 24 square sizes, the 6 rectangular ones and the 18 rectangular extensions (DMRE). */
    public static final MatrixVersion[] VERSIONS = {
            new MatrixVersion(10, 10, 8, 8), new MatrixVersion(12, 12, 10, 10), new MatrixVersion(14, 14, 12, 12),
            new MatrixVersion(16, 16, 14, 14), new MatrixVersion(18, 18, 16, 16), new MatrixVersion(20, 20, 18, 18),
            new MatrixVersion(22, 22, 20, 20), new MatrixVersion(24, 24, 22, 22), new MatrixVersion(26, 26, 24, 24),
            new MatrixVersion(32, 32, 14, 14), new MatrixVersion(36, 36, 16, 16), new MatrixVersion(40, 40, 18, 18),
            new MatrixVersion(44, 44, 20, 20), new MatrixVersion(48, 48, 22, 22), new MatrixVersion(52, 52, 24, 24),
            new MatrixVersion(64, 64, 14, 14), new MatrixVersion(72, 72, 16, 16), new MatrixVersion(80, 80, 18, 18),
            new MatrixVersion(88, 88, 20, 20), new MatrixVersion(96, 96, 22, 22), new MatrixVersion(104, 104, 24, 24),
            new MatrixVersion(120, 120, 18, 18), new MatrixVersion(132, 132, 20, 20), new MatrixVersion(144, 144, 22, 22),
            new MatrixVersion(8, 18, 6, 16), new MatrixVersion(8, 32, 6, 14), new MatrixVersion(12, 26, 10, 24),
            new MatrixVersion(12, 36, 10, 16), new MatrixVersion(16, 36, 14, 16), new MatrixVersion(16, 48, 14, 22),
            new MatrixVersion(8, 48, 6, 22), new MatrixVersion(8, 64, 6, 14), new MatrixVersion(8, 80, 6, 18),
            new MatrixVersion(8, 96, 6, 22), new MatrixVersion(8, 120, 6, 18), new MatrixVersion(8, 144, 6, 22),
            new MatrixVersion(12, 64, 10, 14), new MatrixVersion(12, 88, 10, 20), new MatrixVersion(16, 64, 14, 14),
            new MatrixVersion(20, 36, 18, 16), new MatrixVersion(20, 44, 18, 20), new MatrixVersion(20, 64, 18, 14),
            new MatrixVersion(22, 48, 20, 22), new MatrixVersion(24, 48, 22, 22), new MatrixVersion(24, 64, 22, 14),
            new MatrixVersion(26, 40, 24, 18), new MatrixVersion(26, 48, 24, 22), new MatrixVersion(26, 64, 24, 14),
    };
}
