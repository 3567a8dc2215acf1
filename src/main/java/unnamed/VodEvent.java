/*
 * Carries one Vod to event subscribers; the reference is final, so it cannot change after the
 * event is posted.
 */
package unnamed;

import com.fongmi.android.tv.bean.Vod;

/** Posted on EventHub when an online video's details (title, uploader, description, picture) are known. */
public final class VodEvent {
    public final Vod vod;

    public VodEvent(Vod vod) {
        this.vod = vod;
    }
}
