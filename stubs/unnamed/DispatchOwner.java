// Stand-in for a bundled library's dispatching component (unidentified; PairDispatchTask's owner): only the members this project calls.
package unnamed;

public class DispatchOwner {
    public DispatchHost host;
}
