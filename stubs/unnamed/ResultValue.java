// Stand-in for the value type a LoadResult carries (Lottie's LottieResult value); no members of its own are called.
package unnamed;

public interface ResultValue {
}
