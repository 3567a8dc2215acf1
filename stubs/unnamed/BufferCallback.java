// Stand-in for the media engine's codec buffer callback: only the type is used here.
package unnamed;

public interface BufferCallback {
}
