package unnamed;

import java.util.Iterator;

public interface SplitStrategy {

    /**
     * Breaks sequence into pieces for the given task and returns them as an iterator.
     */
    Iterator split(SiteTask task, CharSequence sequence);
}
