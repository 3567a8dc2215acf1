// Stand-in for the media session's state source (the record's origin): a type only; no member is called.
package unnamed;

public interface Source {
}
