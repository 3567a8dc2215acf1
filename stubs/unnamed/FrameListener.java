// Stand-in for the media engine's codec frame-rendered listener: only the type is used here.
package unnamed;

public interface FrameListener {
}
