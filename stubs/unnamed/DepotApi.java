// Stand-in for a model-depot library API (type only; nothing is called on it here).
package unnamed;

public interface DepotApi {
}
