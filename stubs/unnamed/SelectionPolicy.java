// Stand-in for the media engine's SmoothStreaming ProtectionElement: only the members this project calls.
package unnamed;

import java.util.UUID;

public final class SelectionPolicy {
}
