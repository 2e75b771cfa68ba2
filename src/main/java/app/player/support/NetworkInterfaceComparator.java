/*
 * Holds three unrelated orderings chosen by kind. Kind 0 orders SavedState by slot, kind 1 orders
 * files by last-modified time, oldest first, and any other kind ranks network interfaces by name
 * prefix. Each compare casts both arguments to the type its kind expects, so a comparator used on
 * the wrong element type throws ClassCastException.
 */
package app.player.support;

import app.data.model.SavedState;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NetworkInterfaceComparator implements Comparator {
    public final int kind;

    public NetworkInterfaceComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SavedState savedState = (SavedState) obj;
                SavedState savedState2 = (SavedState) obj2;
                return ComparisonsKt.compareValues(savedState.slot, savedState2.slot);
            case 1:
                File file2 = (File) obj;
                File file3 = (File) obj2;
                // File.lastModified returns 0 for a file that no longer exists, so such files sort
                // first.
                return ComparisonsKt.compareValues(Long.valueOf(file2.lastModified()), Long.valueOf(file3.lastModified()));
            default:
                // Wi-Fi interfaces first, then Ethernet, then everything else
                NetworkInterface networkInterface = (NetworkInterface) obj;
                String name = networkInterface.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Prefix tests are case-sensitive: "wlan0" ranks 0, "eth1" ranks 1, and "rmnet0"
                // or "WLAN0" rank 2.
                int firstRank = StringsKt.startsWith(name, "wlan", false) ? 0 : StringsKt.startsWith(networkInterface.getName(), "eth", false) ? 1 : 2;
                String name2 = ((NetworkInterface) obj2).getName();
                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                int secondRank = 0;
                if (!StringsKt.startsWith(name2, "wlan", false)) {
                    String name3 = ((NetworkInterface) obj2).getName();
                    Intrinsics.checkNotNullExpressionValue(name3, "getName(...)");
                    secondRank = StringsKt.startsWith(name3, "eth", false) ? 1 : 2;
                }
                // Interfaces with the same rank compare as 0. For example, wlan0 against eth0
                // compares 0 with 1 and returns a negative value.
                return ComparisonsKt.compareValues(Integer.valueOf(firstRank), Integer.valueOf(secondRank));
        }
    }
}
