// Stand-in for the media engine's text emphasis style of a subtitle (type only): only the members this project calls (none yet; users add theirs).
package unnamed;

public class RubyStyle {
}
