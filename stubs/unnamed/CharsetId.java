// Stand-in for ZXing's ECI charset lookup (CharacterSetECI): only the members this project calls, over zxing core's table.
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.common.CharacterSetECI;

public final class CharsetId {
    public final CharacterSetECI eci;

    private CharsetId(CharacterSetECI eci) {
        this.eci = eci;
    }

    /** The charset of an ECI value; null when the value names none, FormatException when out of range. */
    public static CharsetId forValue(int value) throws FormatException {
        CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByValue(value);
        return eci == null ? null : new CharsetId(eci);
    }

    public String name() {
        return eci.getCharset().name();
    }
}
