package unnamed;

/** Text encoding names. */
public final class Encodings {

    public static final String DEFAULT = "UTF-8";
}
