package unnamed;

import com.google.re2j.Pattern;

/**
 * A compiled regular expression backed by RE2/J.
 */
public final class Re2Pattern extends AbstractPattern {

  /**
   * Only satisfies the superclass constructor; matcher here uses re2jPattern.
   */
  public static final java.util.regex.Pattern EMPTY_PATTERN = java.util.regex.Pattern.compile("");

  public final Pattern re2jPattern;

  public Re2Pattern(Pattern pattern) {
    super(EMPTY_PATTERN);
    this.re2jPattern = pattern;
  }

  /**
   * Syntax errors and resource exhaustion from overly complex patterns both surface as
   * PatternException carrying only the message.
   */
  public static Re2Pattern compile(String patternString) {
    try {
      return new Re2Pattern(Pattern.compile(patternString));
    } catch (RuntimeException e) {
      throw new PatternException("Pattern syntax error: " + e.getMessage());
    } catch (OutOfMemoryError | StackOverflowError e) {
      throw new PatternException("Pattern complexity error: " + e.getMessage());
    }
  }

  @Override
  public final String toString() {
    return re2jPattern.toString();
  }

  @Override
  public final Finder matcher(String input) {
    return new Re2Matcher(re2jPattern.matcher(input));
  }
}
