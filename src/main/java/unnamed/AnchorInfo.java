/*
 * Plain mutable record of an anchor's position, offset, extent, flags and view holder, with no
 * behavior.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class AnchorInfo {

  public int position;

  public int offset;

  public int extent;

  public int flags;

  public RecyclerView.ViewHolder helper;


  public AnchorInfo() {

  }

}
