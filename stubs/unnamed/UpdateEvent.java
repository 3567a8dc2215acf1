// Stand-in for a library update event (type only: UpdateListener.onUpdate receives it).
package unnamed;

public class UpdateEvent {
}
