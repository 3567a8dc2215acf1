package unnamed;

import java.util.Map;

/**
 * Kind 0 keeps map entries with non-null keys, and kind 1 keeps non-null strings. Kind 2 keeps
 * samples whose value is Integer.MIN_VALUE, and other kinds match one fixed metadata frame.
 */
public final class FilterPredicate implements ItemPredicate {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object input) {
        switch (kind) {
            case 0 -> {
                return (((Map.Entry) input).getKey() != null);
            }
            case 1 -> {
                return ((String) input) != null;
            }
            case 2 -> {
                return ((SampleEntry) input).value == Integer.MIN_VALUE;
            }
            default -> {
                MetadataFrame frame = (MetadataFrame) input;
                return frame.domain.equals("com.apple.iTunes") && frame.description.equals("iTunSMPB");
            }
        }
    }
}
