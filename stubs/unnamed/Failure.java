// Stand-in for kotlinx.coroutines CompletedExceptionally: the state of a job that completed with an exception.
package unnamed;

public class Failure {
    public Throwable cause;
}
