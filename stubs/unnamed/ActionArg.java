// Stand-in for the argument of an action; opaque here.
package unnamed;

public interface ActionArg {
}
