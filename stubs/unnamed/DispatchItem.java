// Stand-in for a bundled library's routed message (unidentified; PairDispatchTask's item): it declares no members.
package unnamed;

public interface DispatchItem {
}
