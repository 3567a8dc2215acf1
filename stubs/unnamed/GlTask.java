// Stand-in for the media engine's GL thread task: only the members this project calls.
package unnamed;

public interface GlTask {
    void run() throws GlException;
}
