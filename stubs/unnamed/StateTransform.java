// Stand-in for the media engine's state-update function (BackgroundThreadStateHandler.updateStateAsync's argument).
package unnamed;

public interface StateTransform {
    Object apply(Object state);
}
