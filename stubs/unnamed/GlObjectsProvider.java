// Stand-in for media3-common GlObjectsProvider: the provider of GL objects handed along with each frame.
package unnamed;

/**
 * Declares none of media3 GlObjectsProvider's EGL or buffer methods.
 */
public interface GlObjectsProvider {
}
