// Stand-in for a bundled library's one-argument callback (a Consumer of Object, e.g. run over listeners): only the members this project calls.
package unnamed;

public interface ObjectConsumer {

    void accept(Object value);
}
