// Stand-in for media3's preload holder maps (PreloadQueue.holderMaps); here only its class loader is used (PlaybackAction), PlayerController's owner adds members.
package unnamed;

public class PairedMaps {
    // Item -> holder and source -> item (PlayerController.applyPendingSeek fills both under the lock of this object).
    public final java.util.HashMap forward = new java.util.HashMap();
    public final java.util.HashMap backward = new java.util.HashMap();
}
