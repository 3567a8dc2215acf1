// Stand-in for Glide's Options (type only; nothing is read from it here).
package unnamed;

public final class OptionSet {
}
