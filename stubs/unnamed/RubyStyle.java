// Stand-in for the media engine's text emphasis style of a subtitle: only the type is used here.
package unnamed;

public class RubyStyle {
}
