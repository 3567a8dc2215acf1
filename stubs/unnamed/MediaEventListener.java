// Stand-in for media3-exoplayer MediaSourceEventListener: the load events of a player's sources.
package unnamed;

public interface MediaEventListener {
    void onFormatEvent(FormatEvent event);

    void onLoadError(LoadData data);
}
