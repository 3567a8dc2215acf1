/*
 * A screen that takes the path of a file picked for import.
 */
package unnamed;

/** A screen that imports a picked file (MultiTypeCallback's default file pick, through UriCallback kind 5). */
public interface ImportHost {

    void onImport(String path);
}
