/*
 * Holds either a ResultValue or a Throwable from a load; each constructor sets one and leaves the
 * other null.
 */
package unnamed;

import java.util.Arrays;

public final class LoadResult {
    public final ResultValue value;
    public final Throwable error;

    public LoadResult(ResultValue value) {
        this.value = value;
        this.error = null;
    }

    public LoadResult(Throwable throwable) {
        this.error = throwable;
        this.value = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LoadResult)) {
            return false;
        } else {
            LoadResult other = (LoadResult)obj;
            ResultValue value = this.value;
            // Values match only by reference; since a value-holding result has a null error, two
            // results holding distinct but equal values compare unequal.
            if (value != null && value == other.value) {
                return true;
            } else {
                Throwable error = this.error;
                // Errors compare by toString, so two exceptions of the same class and message
                // count as equal.
                return error != null && other.error != null ? error.toString().equals(other.error.toString()) : false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the error's text rather than the Throwable, matching how equals compares errors.
        return Arrays.hashCode(new Object[]{this.value, this.error == null ? null : this.error.toString()});
    }
}
