// Stand-in for a library's numbered marker object (an int-tagged sentinel).
package unnamed;

public final class IntToken {

    public IntToken(int value) {
    }
}
