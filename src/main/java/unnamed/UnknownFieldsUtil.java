/*
 * Reads protobuf fields that a message does not declare and keeps them in an UnknownFields store,
 * keyed by tag. getOrCreateUnknownFields swaps the shared EMPTY placeholder on a message for a
 * fresh store before anything is written to it. parseUnknownField runs after the reader has read a
 * tag. It dispatches on the low three wire-type bits, reads the value and stores it under the
 * field number combined with that wire type. Groups are read by recursing into a nested store
 * until the matching end-group tag. Any exception is rethrown unchanged rather than wrapped.
 */
package unnamed;

public final class UnknownFieldsUtil {

    /**
     * Returns the message's own store, creating and attaching one on first use.
     */
    public static UnknownFields getOrCreateUnknownFields(Object message) {
        ProtoMessage castMessage = (ProtoMessage) message;
        UnknownFields result = castMessage.unknownFields;
        // The comparison is by identity with the static EMPTY instance; the new store is saved on
        // the message so that later calls return it.
        if (result == UnknownFields.EMPTY) {
            result = new UnknownFields();
            castMessage.unknownFields = result;
        }
        return result;
    }

    // Stores the field at the reader's current tag; returns false when an end-group tag is reached.
    public static boolean parseUnknownField(int recursionLimit, ProtoReader input, Object unknownFields) {
        try {
            final int tag = input.tag;
            final ProtoInput cis = input.input;
            // For example, tag 26 gives field number 26 >>> 3 = 3 and wire type 26 & 7 = 2, a
            // length-delimited field.
            final int fieldNumber = tag >>> 3;
            switch (tag & 0x7) {
                case 0:
                    input.requireWireType(0);
                    long vInt = cis.readVarint64();
                    UnknownFields fields = (UnknownFields) unknownFields;
                    // Rebuilding the tag from the field number and wire type stores each entry
                    // under its full tag, so the same field number with different wire types stays
                    // distinct.
                    fields.storeField((fieldNumber << 3) | 0, vInt);
                    return true;
                case 1:
                    input.requireWireType(1);
                    long v64 = cis.readFixed64();
                    fields = (UnknownFields) unknownFields;
                    fields.storeField((fieldNumber << 3) | 1, v64);
                    return true;
                case 2:
                    Bytes bytes = input.readBytes();
                    fields = (UnknownFields) unknownFields;
                    fields.storeField((fieldNumber << 3) | 2, bytes);
                    return true;
                case 3:
                    UnknownFields subUnknownFields = new UnknownFields();

                    // For field 5 the start-group tag is 43 and the matching end-group tag is (5
                    // << 3) | 4 = 44.
                    final int endGroupTag = (fieldNumber << 3) | 4;
                    final int depth = recursionLimit + 1;
                    // Each nested group raises the depth by one, and reaching 100 stops parsing to
                    // bound the recursion on deeply nested input.
                    if (depth >= 100) {
                        throw new InvalidProtoException(
                                "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    }
                    // The loop stops when readTag returns Integer.MAX_VALUE or when a nested call
                    // returns false at an end-group tag; input.tag then holds the tag that stopped
                    // it.
                    while (input.readTag() != Integer.MAX_VALUE && parseUnknownField(depth, input, subUnknownFields)) {
                    }
                    // Ending at end of input, or at another field's end-group, leaves a different
                    // tag, and the group is rejected.
                    if (endGroupTag != input.tag) {
                        throw new InvalidProtoException(
                                "Protocol message end-group tag did not match expected tag.");
                    }
                    // The nested store is frozen before it is attached to the parent.
                    if (subUnknownFields.mutable) {
                        subUnknownFields.mutable = false;
                    }
                    fields = (UnknownFields) unknownFields;
                    fields.storeField((fieldNumber << 3) | 3, subUnknownFields);
                    return true;
                case 4:
                    // At depth 0 there is no open group to close, so the tag is an error; inside a
                    // group, false tells the caller's loop to stop.
                    if (recursionLimit == 0) {
                        throw new InvalidProtoException(
                                "Protocol message end-group tag did not match expected tag.");
                    }
                    return false;
                case 5:
                    input.requireWireType(5);
                    int v32 = cis.readFixed32();
                    fields = (UnknownFields) unknownFields;
                    fields.storeField((fieldNumber << 3) | 5, v32);
                    return true;
                default:
                    // Wire types 6 and 7 are not defined by the protobuf format.
                    throw InvalidProtoException.invalidWireType();
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, as is and without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception pass as unchecked. The method never
        // returns normally, and its RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

}
