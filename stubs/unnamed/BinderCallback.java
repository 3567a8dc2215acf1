// Stand-in for a library binder callback (type only): only the members this project calls (none yet; users add theirs).
package unnamed;

public interface BinderCallback {
}
