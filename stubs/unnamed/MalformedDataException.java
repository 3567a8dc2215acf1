// Stand-in for protobuf's InvalidProtocolBufferException as the UTF-8 decoder throws it: malformed bytes.
package unnamed;

import java.io.IOException;

public class MalformedDataException extends IOException {
}
