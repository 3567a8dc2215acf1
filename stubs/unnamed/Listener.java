// Stand-in for a bundled library's listener marker interface (AbstractHandle's): it declares no members.
package unnamed;

public interface Listener {
}
