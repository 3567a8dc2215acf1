package unnamed;

/** An item shown as one chip of a ChipBinder's group. */
public interface ChipItem {
}
