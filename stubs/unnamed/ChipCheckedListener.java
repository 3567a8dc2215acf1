// Stand-in for com.google.android.material (ChipGroup.OnCheckedStateChangeListener): only the members this project calls.
package unnamed;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

public interface ChipCheckedListener {

    void onCheckedChanged(ChipGroup group, ArrayList checkedIds);
}
