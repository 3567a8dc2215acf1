// Stand-in for protobuf-lite's ExtensionLite: the base of extension descriptors.
package unnamed;

public abstract class ExtensionBase {
}
