// Stand-in for the media engine's SmoothStreaming ProtectionElement: only the members this project calls.
package unnamed;

public final class SelectionPolicy {
}
