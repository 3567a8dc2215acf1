/*
 * Builder contract for a message that can return a partially built message.
 */
package unnamed;

public interface MessageBuilder extends MessageView, Cloneable {
   ProtoMessage buildPartial();
}
