// Stand-in for Glide's Priority: how urgently data is wanted.
package unnamed;

public enum LoadPriority {
    IMMEDIATE, HIGH, NORMAL, LOW
}
