// Stand-in for Glide's ResourceTranscoder: converts a resource of one class to another; no members of its own are called.
package unnamed;

public interface TypeConverter {
}
