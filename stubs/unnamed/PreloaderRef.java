// Stand-in for media3 preload's listener-side handle of its preload manager (what preload events are invoked with).
package unnamed;

public final class PreloaderRef {
    public final MediaPreloader preloader;

    public PreloaderRef(MediaPreloader preloader) {
        this.preloader = preloader;
    }
}
