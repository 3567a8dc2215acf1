// Stand-in for jsoup's ValidationException under this project's name: it is one.
package unnamed;

import org.jsoup.helper.ValidationException;

public class PatternException extends ValidationException {
    public PatternException(String message) {
        super(message);
    }
}
