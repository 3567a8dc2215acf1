// Stand-in for a bundled library's delegate type (what DelegateHolder hands out): it declares no members.
package unnamed;

public interface Delegate {
}
