// Stand-in for media3 NetworkTypeObserver: the current network type (C.NETWORK_TYPE_*).
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public final class NetworkMonitor {
    public Context context;

    /** 1 offline, 2 Wi-Fi, 5 4G, 6 other cellular, 7 Ethernet, 8 other, 9 5G. */
    public int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return 1;
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
            case ConnectivityManager.TYPE_WIMAX:
                return 2;
            case ConnectivityManager.TYPE_ETHERNET:
                return 7;
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
                // Only LTE and NR are told apart here; NetworkTypeObserver also reports 2G (3) and
                // 3G (4) subtypes.
                if (info.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE) return 5;
                if (info.getSubtype() == TelephonyManager.NETWORK_TYPE_NR) return 9;
                return 6;
            default:
                return 8;
        }
    }
}
