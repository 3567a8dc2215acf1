/*
 * An IOException that carries a numeric error code together with the cause that triggered it.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeException extends IOException {

    public final int errorCode;

    public ErrorCodeException(int errorCode, final Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
