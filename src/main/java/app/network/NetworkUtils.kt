package app.network

import app.player.support.NetworkInterfaceComparator
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

object NetworkUtils {
    /** This device's IPv4 address on the local network (Wi-Fi before Ethernet before the rest); null without one. */
    @JvmStatic
    fun getLocalIpAddress(): String? = try {
        @Suppress("UNCHECKED_CAST")
        NetworkInterface.getNetworkInterfaces().toList()
            .filter { it.isUp && !it.isLoopback }
            .sortedWith(NetworkInterfaceComparator(2) as Comparator<NetworkInterface>)
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }?.hostAddress
    } catch (e: SocketException) {
        null
    }
}
