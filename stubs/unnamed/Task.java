// Stand-in for Lottie's JsonReader.Options: a fixed table of JSON names a reader selects among by index.
package unnamed;

public final class Task {

    /**
     * The names are dropped here, while Lottie's Options keeps them, encoded, for matching.
     */
    private Task(String[] strings) {
    }

    public static Task of(String... strings) {
        return new Task(strings.clone());
    }
}
