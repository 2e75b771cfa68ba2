// Stand-in for androidx.work.Constraints under its renamed name; the network type comes as R8's
// enum number (ordinal + 1: 2 = CONNECTED).
package work;

import androidx.work.NetworkType;
import java.util.Set;

public final class Constraints {
    final androidx.work.Constraints real;

    public Constraints(int networkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        real = new androidx.work.Constraints(NetworkType.values()[networkType - 1], requiresCharging,
                requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis,
                contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
