package app.util

import android.os.Build

/** The device label sent to the server (login and TV pairing). */
object DeviceUtils {
    @JvmStatic
    fun deviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}".trim()
}

fun deviceId(): String = DeviceUtils.deviceName()
