// Stand-in for the scope an action runs in; opaque here.
package unnamed;

public interface ActionScope {
}
