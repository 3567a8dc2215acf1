// Stand-in for the media engine's decoder CryptoInfo (sub-sample layout, key, iv and pattern): only the members this project calls.
package unnamed;

public final class CryptoData {
    public int numSubSamples;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public byte[] key;
    public byte[] iv;
    public int mode;
    public int encryptedBlocks;
    public int skippedBlocks;
}
