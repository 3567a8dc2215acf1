/*
 * Strategy that turns a character sequence into an iterator of pieces for a Guava Splitter.
 */
package unnamed;

import com.google.common.base.Splitter;

import java.util.Iterator;

public interface SplitStrategy {

    Iterator split(Splitter task, CharSequence sequence);
}
