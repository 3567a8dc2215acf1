// Stand-in for the media engine's audio output configuration (type only): only the members this project calls (none yet; users add theirs).
package unnamed;

public class AudioOutputConfig {
}
