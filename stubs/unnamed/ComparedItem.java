// Stand-in for the item type EqualsPredicate compares with equals(); no members of its own are called.
package unnamed;

public interface ComparedItem {
}
