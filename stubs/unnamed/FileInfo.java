// Stand-in for a media library's file description (type only; users add the members they call).
package unnamed;

public class FileInfo {
}
