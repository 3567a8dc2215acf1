// Stand-in for a library's pooled record (what its instance factory makes).
package unnamed;

public final class RecordHolder {
}
