// Stand-in for the media engine's codec frame-rendered listener (type only): only the members this project calls (none yet).
package unnamed;

public interface FrameListener {
}
