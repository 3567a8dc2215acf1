/*
 * Lets the owner of a chip list add one item's chip to a ChipGroup.
 */
package unnamed;

import com.google.android.material.chip.ChipGroup;

/** Owner of a chip list: adds the chip for one item to the group (TaskConsumer kind 2 runs it over the items). */
public interface ChipBinder {
    void addChip(ChipGroup group, ChipItem item);
}
