/*
 * One long-click listener whose type picks the handler. Type 0 adds or removes a channel from the
 * kept list. Type 1 flips a site flag chosen by the adapter's mode. Every other type passes the
 * video to the adapter's listener. owner and data are cast to the classes each branch expects, so
 * they must match the type given at construction.
 */
package unnamed;

import android.view.View;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;
import com.yanhuiming.mytv.R;

public final class LongClickHandler implements View.OnLongClickListener{

    public final int type;
    public final Object owner;
    public final Object data;

    public LongClickHandler(final Object owner, final Object data, final int type) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // Types 2 and 3, and any unknown type, all reach the video adapter's listener.
        switch (type) {
            case 0: {
                return onChannelLongClick(view);
            }
            case 1: {
                return onSiteLongClick(view);
            }
            case 2: {
                return onVodLongClick(view);
            }
            case 3: {
                return onVodItemLongClick(view);
            }
            default: {
                return onVodLongClick(view);
            }
        }
    }

    private boolean onChannelLongClick(final View view) {
        final ChannelAdapter channelAdapter = (ChannelAdapter) this.owner;
        final Channel channel = (Channel) this.data;

        // Returns false, leaving the long click unconsumed, while the group is hidden.
        if (channelAdapter.activity.group.isHidden()) return false;
        boolean exist = Keep.exist(channel.getName());
        Notify.show(exist ? R.string.keep_del : R.string.keep_add);
        if (exist) {
            // When the kept group is the one on screen, the channel is also taken out of the
            // visible list, and the adapter is told which row went.
            if (channelAdapter.activity.group.isKeep()) {
                ChannelAdapter adapter = channelAdapter.activity.channelAdapter;
                int pos;
                pos = adapter.items.indexOf(channel);
                if (pos >= 0) {
                    adapter.items.remove(pos);
                    adapter.notifyItemRemoved(pos);
                }
            }
            // Once the visible list is empty, focus moves to the group list.
            if (channelAdapter.activity.channelAdapter.items.size() == 0) channelAdapter.activity.binding.groupList.requestFocus();
            // In both branches, group 0 of the group adapter is updated in step with the stored
            // Keep records.
            channelAdapter.activity.groupAdapter.items.get(0).getChannel().remove(channel);
            Keep.delete(channel.getName());
        } else {
            channelAdapter.activity.groupAdapter.items.get(0).add(channel);
            Keep k = new Keep();
            // Keep records are keyed by channel name, so two channels sharing a name share one
            // record.
            k.setKey(channel.getName());
            k.setType(1);
            k.save();
        }
        return true;
    }

    private boolean onSiteLongClick(final View view) {
        final SiteAdapter adapter = (SiteAdapter) this.owner;
        final Site item = (Site) this.data;

        // Mode 1 toggles searchability and mode 2 toggles changeability, each from the site's
        // current value. In mode 0 the click is still consumed, with no change.
        if (adapter.mode == 1) adapter.applyFlag(!item.isSearchable());
        if (adapter.mode == 2) adapter.applyFlag(!item.isChangeable());

        return true;
    }

    private boolean onVodLongClick(final View view) {
        final VodAdapter vodAdapter = (VodAdapter) this.owner;
        final Vod vod = (Vod) this.data;

        return vodAdapter.listener.onItemLongClick(vod);
    }

    private boolean onVodItemLongClick(final View view) {
        final VodAdapter vodAdapter = (VodAdapter) this.owner;
        final Vod vod = (Vod) this.data;


        return vodAdapter.listener.onItemLongClick(vod);
    }

}
