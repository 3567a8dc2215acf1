/*
 * Builds an info dialog from PlayerController's url, video size text and speed. When speed is
 * true, it adds a button that applies the next step of SPEEDS.
 */
package unnamed;

import com.yanhuiming.mytv.R;

/** The player's state (url, video size, speed); with speed allowed (not for live) a button steps the speed. */
public final class ControllerDialog extends BaseDialog {
    static final float[] SPEEDS = {0.5f, 1.0f, 1.5f, 2.0f};

    public final PlayerController controller;
    public final boolean speed;

    public ControllerDialog(PlayerController controller, boolean speed) {
        this.controller = controller;
        this.speed = speed;
    }

    @Override
    public DialogBuilder onCreateDialog() {
        DialogBuilder builder = createBuilder();
        builder.setTitle(R.string.live_controller);
        builder.setMessage(message());
        if (speed) builder.setPositiveButton(R.string.live_speed, (dialog, which) -> controller.applySpeed(next(controller.getSpeed())));
        return builder;
    }

    String message() {
        String url = controller.getCurrentUrl();
        // A null url is shown as an empty string.
        return ResUtil.formatString(R.string.live_info, url == null ? "" : url, controller.getVideoSizeText(), controller.getSpeed());
    }

    static float next(float current) {
        // The 0.01 margin absorbs float error: from 1.0 the next speed is 1.5, from 0.75 it is
        // 1.0, and from 2.0 nothing is larger, so it wraps to 0.5.
        for (float value : SPEEDS) if (value > current + 0.01f) return value;
        return SPEEDS[0];
    }
}
