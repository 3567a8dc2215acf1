/*
 * Holds two raw maps that EpgParser.read fills: programmes maps a key to its date-to-Epg map, and
 * logos maps a key to an icon url.
 */
package unnamed;

import java.util.HashMap;

/** A loaded XMLTV guide: per channel id (and display name) its days' Epg by date, and the channels' logos. */
public final class EpgStore {
    public final HashMap programmes = new HashMap();
    public final HashMap logos = new HashMap();
}
