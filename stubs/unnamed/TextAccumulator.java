// Stand-in for the JDK's Collectors.joining accumulator (StringJoiner-like): the text built so far.
package unnamed;

public final class TextAccumulator {
    public StringBuilder builder = new StringBuilder();
}
