// Stand-in for media3-exoplayer's AudioOutputProvider over an output holder.
package unnamed;

public final class OutputProviderAdapter {

    public OutputProviderAdapter(OutputHolder holder) {
    }
}
