// Stand-in for the media engine's TrackOutput.CryptoData (how a sample is encrypted): only the members this project calls.
package unnamed;

public final class EncryptionData {
}
