// Stand-in for the layout helper type a layout anchor is built on: only the type is used here.
package unnamed;

public interface OrientationSource {
}
