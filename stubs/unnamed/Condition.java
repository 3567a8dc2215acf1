// Stand-in for a state store's value test.
package unnamed;

public interface Condition {

    boolean apply(Object value);
}
