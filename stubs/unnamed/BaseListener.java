// Stand-in for a library's base listener marker: only the type is used here.
package unnamed;

public interface BaseListener {
}
