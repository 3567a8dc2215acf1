// Stand-in for the media engine's Clock: only the members this project calls (none yet).
package unnamed;

public interface Clock {
}
