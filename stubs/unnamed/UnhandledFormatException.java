// Stand-in for the media engine's AudioProcessor.UnhandledAudioFormatException: only the members this project calls.
package unnamed;

public final class UnhandledFormatException extends Exception {

    public UnhandledFormatException(AudioFormat2 format) {
        super("Unhandled input format: " + format);
    }
}
