// Stand-in for protobuf-lite's MessageLiteOrBuilder: no members of its own are called.
package unnamed;

public interface MessageView {
}
