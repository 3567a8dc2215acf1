// Stand-in for media3 LoaderErrorThrower: only the members this project calls.
package unnamed;

public interface LoadErrorSource {

    void maybeThrowError();
}
