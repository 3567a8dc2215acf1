// Stand-in for a library binder host (type only): only the members this project calls (none yet; users add theirs).
package unnamed;

public interface BinderHost {
}
