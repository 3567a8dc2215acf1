// Stand-in for the media engine's DASH UrlTemplate ($RepresentationID$, $Number$, $Bandwidth$, $Time$ with %0Nd widths): only the members this project calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class UrlTemplate {
    private final List<String> pieces = new ArrayList<>();
    private final List<String> identifiers = new ArrayList<>();
    private final List<String> formats = new ArrayList<>();

    public String buildUri(String representationId, long segmentNumber, int bandwidth, long time) {
        StringBuilder uri = new StringBuilder();
        for (int i = 0; i < identifiers.size(); i++) {
            uri.append(pieces.get(i));
            switch (identifiers.get(i)) {
                case "RepresentationID":
                    uri.append(representationId);
                    break;
                case "Number":
                    uri.append(String.format(Locale.US, formats.get(i), segmentNumber));
                    break;
                case "Bandwidth":
                    uri.append(String.format(Locale.US, formats.get(i), bandwidth));
                    break;
                default:
                    uri.append(String.format(Locale.US, formats.get(i), time));
                    break;
            }
        }
        return uri.append(pieces.get(identifiers.size())).toString();
    }
}
