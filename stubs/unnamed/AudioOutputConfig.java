// Stand-in for the media engine's audio output configuration: only the type is used here.
package unnamed;

public class AudioOutputConfig {
}
