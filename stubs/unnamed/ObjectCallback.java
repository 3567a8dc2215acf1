// Stand-in for a bundled library's one-argument callback run on its target (e.g. a dialog): only the members this project calls.
package unnamed;

public interface ObjectCallback {

    void invoke(Object target);
}
