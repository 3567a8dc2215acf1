/*
 * Adapts chip group checked changes to a ToggleSink by passing the group and its selected chip ids
 * straight to onChipsChanged; index keeps the id given at construction.
 */
package unnamed;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

public final class ChipSelectionListener implements ChipCheckedListener
{
    public final int index;
    public final ToggleSink handler;

    public ChipSelectionListener( ToggleSink toggleSink, int listenerId )
    {
        index = listenerId;
        handler = toggleSink;
    }

    @Override
    public final void onCheckedChanged( com.google.android.material.chip.ChipGroup chipGroup, ArrayList selectedChipIds )
    {
        handler.onChipsChanged( chipGroup, selectedChipIds );
    }
}
