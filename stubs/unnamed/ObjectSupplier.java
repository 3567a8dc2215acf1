// Stand-in for a Supplier (a source of one object): only the members this project calls.
package unnamed;

public interface ObjectSupplier {
    Object get();
}
