package unnamed;

import android.text.TextUtils;

import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Sub;

import java.util.Map;

/**
 * Kind 0 keeps map entries with non-null keys, and kind 1 keeps non-null strings. Kind 2 keeps
 * samples whose value is Integer.MIN_VALUE, and other kinds match one fixed metadata frame.
 * Also: 7 non-empty subs, 9 streams with a url, 11 JSON objects, 12 empty groups, 13 non-keep groups,
 * 18 non-empty strings, 24 "*", 25 non-null, 26 (DashManifestBuilder's) streams with valid ranges.
 */
public final class FilterPredicate implements ItemPredicate {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    public FilterPredicate(DashManifestBuilder builder) {
        this.kind = 26;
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
            case 7 -> {
                return !((Sub) input).isEmpty();
            }
            case 9 -> {
                return !TextUtils.isEmpty(((VideoTrackInfo) input).url);
            }
            case 11 -> {
                return input instanceof JsonMap;
            }
            case 12 -> {
                return ((Group) input).getChannel().isEmpty();
            }
            case 13 -> {
                return !((Group) input).isKeep();
            }
            case 18 -> {
                return !TextUtils.isEmpty((String) input);
            }
            case 24 -> {
                return "*".equals(input);
            }
            case 25 -> {
                return input != null;
            }
            case 26 -> {
                MediaStream stream = (MediaStream) input;
                return DashManifestBuilder.isValidRange(stream.indexStart, stream.indexEnd)
                        && DashManifestBuilder.isValidRange(stream.initStart, stream.initEnd);
            }
            default -> {
                MetadataFrame frame = (MetadataFrame) input;
                return frame.domain.equals("com.apple.iTunes") && frame.description.equals("iTunSMPB");
            }
        }
    }
}
