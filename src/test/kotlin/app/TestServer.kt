package app

import app.update.AppPrefs
import app.data.model.GameApi
import kotlinx.coroutines.runBlocking

/** The server stand-in, started once per test JVM; the app is pointed at it before ApiConfig loads. */
object TestServer {
    val baseUrl: String by lazy {
        System.getProperty("app.baseUrl")
            ?: server.GameServer.start(0).baseUrl().also { System.setProperty("app.baseUrl", it) }
    }

    /** Logs in through GameApi and keeps the token the way the login screen does. */
    fun login(user: String, password: String) {
        baseUrl
        val reply = runBlocking { GameApi.login(user, password, "android") }
        AppPrefs.prefs.edit().putString("token", reply.getString("token")).putString("usuario", user).apply()
    }
}
