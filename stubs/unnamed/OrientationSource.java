// Stand-in for the layout helper type a layout anchor is built on: only the members this project calls (none yet).
package unnamed;

public interface OrientationSource {
}
