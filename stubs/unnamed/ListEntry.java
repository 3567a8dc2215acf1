// Stand-in for the list item type CollectorAdapter kind 2 collects (origin not identified); no members of it are called.
package unnamed;

public class ListEntry {
}
