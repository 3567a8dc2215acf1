/*
 * Forwards player events to the playback service: a state change to 3 is sent as a PlaybackEvent
 * through the service's session, other states are ignored, and a player error's message is shown
 * through the service.
 */
package unnamed;

import com.fongmi.android.tv.service.PlaybackService;

/** The service's ear on its player: ready goes to the session's controllers, errors to the screens. */
public final class ServicePlayerListener implements PlayerEventListener {

    public final PlaybackService service;

    public ServicePlayerListener(PlaybackService service) {
        this.service = service;
    }

    @Override
    public void onStateChanged(int state) {
        if (state == 3) service.session.sendEvent(new PlaybackEvent(state));
    }

    @Override
    public void onPlayerError(PlaybackError error) {
        service.showError(error.getMessage());
    }
}
