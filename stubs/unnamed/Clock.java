// Stand-in for the media engine's Clock: only the type is used here.
package unnamed;

public interface Clock {
}
