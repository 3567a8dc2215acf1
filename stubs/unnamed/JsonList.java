// Stand-in for the JSON library's array (nanojson JsonArray): a list of parsed JSON values.
package unnamed;

import java.util.ArrayList;

public class JsonList extends ArrayList<Object> implements JsonContainer {
}
