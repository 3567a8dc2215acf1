package unnamed;

/** The bottom sheet of chip choices: a pick reports the chosen index and dismisses it (CapturedArgsCallback). */
public class ChipSheet extends SheetFragment {
}
