// Stand-in for a library value source: only the members this project calls.
package unnamed;

public interface ValueSource {
    ValueState getValue();

    boolean isPending();
}
