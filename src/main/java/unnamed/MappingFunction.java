/*
 * Converts between proxy-rule texts and Uri values by kind. Kind 4 returns the value's toString;
 * any other kind trims a String and parses it with Uri.parse, so " abc " becomes the Uri abc.
 */
package unnamed;

import android.net.Uri;

import java.util.function.Function;

/** Proxy-rule mappings by kind: 4 an address to its text, 5 a text to an address. */
public final class MappingFunction implements Function<Object, Object> {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 4:
                return value.toString();
            default:
                return Uri.parse(((String) value).trim());
        }
    }
}
