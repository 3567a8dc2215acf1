// Stand-in for a media3 task that consumes a finished future (may fail).
package unnamed;

public interface ResultConsumer {

    void accept(Object future) throws Exception;
}
