// Stand-in for a bundled library's router host (unidentified; PairDispatchTask's owner.host): only the members this project calls.
package unnamed;

public class DispatchHost {
    public final Router router = new Router();
}
