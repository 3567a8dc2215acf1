// Stand-in for media3 ExtractorOutput: where an extractor puts its tracks (nothing is called on it here).
package unnamed;

public interface ExtractorOutput {
}
