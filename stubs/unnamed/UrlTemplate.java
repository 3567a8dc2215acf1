// Stand-in for the media engine's DASH UrlTemplate ($RepresentationID$, $Number$, $Bandwidth$, $Time$ with %0Nd widths): only the members this project calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class UrlTemplate {
    private final List<String> pieces = new ArrayList<>();
    private final List<String> identifiers = new ArrayList<>();
    private final List<String> formats = new ArrayList<>();

    /** "$$" stands for "$"; an identifier it does not know stays as written. */
    public UrlTemplate(String template) {
        StringBuilder piece = new StringBuilder();
        int pos = 0;
        while (pos < template.length()) {
            int start = template.indexOf('$', pos);
            int end = start < 0 ? -1 : template.indexOf('$', start + 1);
            if (end < 0) {
                piece.append(template, pos, template.length());
                break;
            }
            piece.append(template, pos, start);
            pos = end + 1;
            if (end == start + 1) {
                piece.append('$');
                continue;
            }
            String identifier = template.substring(start + 1, end);
            String format = "%01d";
            // A width on RepresentationID is stripped and ignored here; media3 accepts
            // RepresentationID only when it is written without a width.
            int width = identifier.indexOf("%0");
            if (width >= 0) {
                format = identifier.substring(width);
                if (!format.endsWith("d") && !format.endsWith("x") && !format.endsWith("X")) {
                    format += "d";
                }
                identifier = identifier.substring(0, width);
            }
            // media3's UrlTemplate throws IllegalArgumentException for such an identifier instead
            // of keeping it.
            if (!identifier.equals("RepresentationID") && !identifier.equals("Number")
                    && !identifier.equals("Bandwidth") && !identifier.equals("Time")) {
                piece.append(template, start, end + 1);
                continue;
            }
            pieces.add(piece.toString());
            piece.setLength(0);
            identifiers.add(identifier);
            formats.add(format);
        }
        pieces.add(piece.toString());
    }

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
