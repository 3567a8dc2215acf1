/*
 * Turns an integer type into one session call. Type 1 dispatches to the sink directly. Every other
 * type queues a numbered command with a PlayerAction wrapped by SessionStub.whenReady.
 */
package unnamed;

public final class IndexedAction implements SequencedTask {
    public final int type;
    public final SessionStub sink;

    public IndexedAction(final SessionStub sink, final int type) {
        this.type = type;
        this.sink = sink;
    }

    @Override
    public final void apply(final Controller controller, final int sequence) {
        // Types 0 and 2 to 5 each pair a command code with a PlayerAction code. For example, type
        // 2 queues command 3 with PlayerAction 15, and type 3 queues command 12 with PlayerAction
        // 13.
        switch (this.type) {
            case 1: {
                this.sink.dispatch(controller, sequence);
                return;
            }
            case 0: {
                this.sink.queueCommand(controller, sequence, 11, SessionStub.whenReady(new PlayerAction(11)));
                return;
            }
            case 2: {
                this.sink.queueCommand(controller, sequence, 3, SessionStub.whenReady(new PlayerAction(15)));
                return;
            }
            case 3: {
                this.sink.queueCommand(controller, sequence, 12, SessionStub.whenReady(new PlayerAction(13)));
                return;
            }
            case 4: {
                this.sink.queueCommand(controller, sequence, 1, SessionStub.whenReady(new PlayerAction(10)));
                return;
            }
            case 5: {
                this.sink.queueCommand(controller, sequence, 9, SessionStub.whenReady(new PlayerAction(14)));
                return;
            }
        }

        // Any type outside 0 to 5 falls through to here and queues command 7 with PlayerAction 12.
        this.sink.queueCommand(controller, sequence, 7, SessionStub.whenReady(new PlayerAction(12)));
    }

}
