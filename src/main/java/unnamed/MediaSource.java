/*
 * Describes a media source whose getters may all throw MediaException. prepare, stop and release
 * default to doing nothing, and getTracks defaults to an empty list, so an implementation only
 * overrides what it supports.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public interface MediaSource extends MediaItem {
   String getTitle() throws MediaException;

   String getUrl() throws MediaException;

   MediaHeaders getHeaders() throws MediaException;

   boolean isSeekable() throws MediaException;

   long getPosition() throws MediaException;

   long getDuration() throws MediaException;

   int getIndex() throws MediaException;

   boolean isPaused() throws MediaException;

   String getMimeType() throws MediaException;

   default void prepare() throws MediaException {
   }

   default void stop() {
   }

   default void release() {
   }

   /**
    * Collections.emptyList is immutable, so callers must not add to this default result.
    */
   default List getTracks() throws MediaException {
      return Collections.emptyList();
   }
}
