// Stand-in for a library binder callback: only the type is used here.
package unnamed;

public interface BinderCallback {
}
