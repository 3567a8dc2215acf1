// Stand-in for the JSON library's entry point (nanojson JsonParser.object()/any()): hands out a parser.
package unnamed;

public final class JsonSupport {

    public static JsonTextParser parser() {
        return new JsonTextParser();
    }
}
