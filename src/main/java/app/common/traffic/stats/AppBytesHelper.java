package app.common.traffic.stats;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Process;

import com.drarezo.log.MLog;

/**
 * The app's own traffic since the device counts it, from the platform's network statistics: the
 * bytes sent and received under the app's uid over mobile networks and over Wi-Fi.
 */
public class AppBytesHelper {

    /** {mobile bytes, Wi-Fi bytes}; a network the statistics cannot be read for counts 0. */
    public static long[] getAppBytes(Context context) {
        return new long[]{bytes(context, ConnectivityManager.TYPE_MOBILE), bytes(context, ConnectivityManager.TYPE_WIFI)};
    }

    private static long bytes(Context context, int networkType) {
        NetworkStatsManager manager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
        if (manager == null) {
            return 0;
        }
        long total = 0;
        try (NetworkStats stats = manager.querySummary(networkType, null, 0, System.currentTimeMillis())) {
            NetworkStats.Bucket bucket = new NetworkStats.Bucket();
            while (stats.getNextBucket(bucket)) {
                if (bucket.getUid() == Process.myUid()) {
                    total += bucket.getRxBytes() + bucket.getTxBytes();
                }
            }
        } catch (Exception e) {
            // without usage access the platform refuses the query
            MLog.e(e);
        }
        return total;
    }
}
