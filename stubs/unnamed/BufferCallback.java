// Stand-in for the media engine's codec buffer callback (type only): only the members this project calls (none yet).
package unnamed;

public interface BufferCallback {
}
