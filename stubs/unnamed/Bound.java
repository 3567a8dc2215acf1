// Stand-in for Glide's transcoders under one kind-dispatch name (kind 14 = the unit transcoder).
package unnamed;

public final class Bound {

    public Bound(int kind) {
    }
}
