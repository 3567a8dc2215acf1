// Stand-in for a library binder host: only the type is used here.
package unnamed;

public interface BinderHost {
}
