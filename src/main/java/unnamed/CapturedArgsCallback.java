/*
 * Holds three captured objects and implements four unrelated callbacks, each of which casts the
 * objects to its own types. Only the method that matches the way an instance was built can run;
 * the others throw ClassCastException on the first cast.
 */
package unnamed;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.function.IntConsumer;
import java.util.function.IntUnaryOperator;

public final class CapturedArgsCallback implements TrackInfoFactory, ObjectConsumer, ChipCheckedListener, ObjectCallback {
    public final Object first;
    public final Object second;
    public final Object third;

    public CapturedArgsCallback(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public FixedList create(int rendererIndex, TrackGroupData trackGroup, int[] formatSupport) {
        TrackSelectionSettings settings = (TrackSelectionSettings) this.first;
        String firstText = (String) this.second;
        String secondText = (String) this.third;
        ListBuilder builder = FixedList.builder();
        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
            builder.add(new TextTrackCandidate(rendererIndex, trackGroup, trackIndex, settings,
                    formatSupport[trackIndex], firstText, secondText));
        }
        return builder.build();
    }

    @Override
    public void accept(Object obj) {
        AppMetadata appMetadata = (AppMetadata) this.first;
        SessionId newSessionId = (SessionId) this.second;
        SessionTimestamp timestampUs = (SessionTimestamp) this.third;
        ((SessionCoordinator) obj).updateSession(appMetadata.info, newSessionId, timestampUs);
    }

    @Override
    public void onCheckedChanged(ChipGroup chipGroup, ArrayList checkedIds) {
        ChipSheet sheet = (ChipSheet) this.first;
        IntConsumer selectionCallback = (IntConsumer) this.second;
        IntUnaryOperator indexMapper = (IntUnaryOperator) this.third;
        // With nothing checked the sheet stays open and no selection is reported.
        if (checkedIds.isEmpty()) {
            return;
        }
        // Only the first checked id is used; it goes through indexMapper before reaching the
        // callback, and the sheet is dismissed afterward.
        selectionCallback.accept(indexMapper.applyAsInt((Integer) checkedIds.get(0)));
        sheet.dismiss();
    }

    @Override
    public void invoke(Object obj) {
        RouteHolder holder = (RouteHolder) this.first;
        RouteHolder item = (RouteHolder) this.second;
        Integer position = (Integer) this.third;
        RouteListDialog dialog = (RouteListDialog) obj;
        RouteEntry holderRoute = holder.route;
        RouteEntry itemRoute = item.route;
        dialog.onRouteSelected(position, holderRoute, itemRoute);
    }
}
