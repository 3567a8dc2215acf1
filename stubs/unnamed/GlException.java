// Stand-in for the media engine's GlUtil.GlException: only the members this project calls.
package unnamed;

public final class GlException extends Exception {
    public GlException(String message) {
        super(message);
    }
}
