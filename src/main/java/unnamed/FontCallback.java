/*
 * Defines the single-method callback that FontPicker calls with the chosen FontEntry after it has
 * updated its chips.
 */
package unnamed;

/** Told when the user picks or imports a playback font. */
public interface FontCallback {
    void onFontSelected(FontEntry font);
}
