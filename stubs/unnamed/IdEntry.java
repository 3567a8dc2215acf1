// Stand-in for the GIF library's id entry: an int id, equal by value, kept in a set.
package unnamed;

public final class IdEntry {
    public final int id;

    public IdEntry(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IdEntry && ((IdEntry) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
