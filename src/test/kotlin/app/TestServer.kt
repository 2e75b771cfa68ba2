package app

import app.update.AppPrefs
import app.data.model.GameApi
import kotlinx.coroutines.runBlocking

/** The server stand-in, started once per test JVM; the app is pointed at it before ApiConfig loads. */
object TestServer {
    val baseUrl: String by lazy {
        System.getProperty("app.baseUrl") ?: run {
            // TV codes live 12 s here, so a test sees one expire and get replaced.
            System.setProperty("server.tvSeg", "12")
            server.GameServer.start(0).baseUrl().also { System.setProperty("app.baseUrl", it) }
        }
    }

    /** Posts a form to one of the stand-in's own routes (what a phone or another user does). */
    fun post(path: String, vararg form: Pair<String, String>): String {
        val body = okhttp3.FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val request = okhttp3.Request.Builder().url(baseUrl + path).post(body).build()
        return okhttp3.OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** Logs in through GameApi and keeps the token the way the login screen does. */
    fun login(user: String, password: String) {
        baseUrl
        val reply = runBlocking { GameApi.login(user, password, "android") }
        AppPrefs.prefs.edit().putString("token", reply.getString("token")).putString("usuario", user).apply()
    }
}
