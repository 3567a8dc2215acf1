// Stand-in for Glide's Resource: holds a loaded value.
package unnamed;

public interface ResourceHolder {

    Object get();
}
