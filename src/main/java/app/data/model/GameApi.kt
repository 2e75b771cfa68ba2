/*
 * Wraps the game server's HTTP API in suspend functions that each name a server action, send it
 * through sendRequest and turn the JSON reply into model objects such as Console, Category, Game,
 * Page and SaveState. Each of these action methods funnels into sendRequest, which hands the work
 * to ApiRequestJob on the IO dispatcher. buildRequest sets the shared request shape: the action
 * goes into the "a" query parameter, and the stored token, when present, becomes a Bearer header.
 * The list parsers skip array entries that are not objects and give an empty result when the array
 * itself is missing. File downloads take a separate path that streams bytes straight to disk.
 */
package app.data.model

import android.graphics.Color
import app.juegos.optNonEmptyString
import app.juegos.parseGameDetail
import app.juegos.parseGameRom
import app.juegos.parseSaveState
import app.update.ApiConfig
import app.update.AppPrefs
import app.util.deviceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.util.concurrent.TimeUnit

object GameApi {
    /**
     * One client is shared by the whole object, and downloadFile uses it directly. It allows 15 s
     * to connect, 40 s between reads and 60 s for writes. retryOnConnectionFailure lets OkHttp
     * retry a request after a connection problem without the caller seeing it.
     */
    @JvmField
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(40, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    /**
     * Builds the request for one action from apiUrl plus "?a=" plus endpoint, so "yo" becomes
     * apiUrl?a=yo. The endpoint is appended as given.
     */
    @JvmStatic
    fun buildRequest(endpoint: String, body: RequestBody?): Request {
        val requestBuilder = Request.Builder()
        requestBuilder.url(ApiConfig.apiUrl + "?a=" + endpoint)
        requestBuilder.header("User-Agent", ApiConfig.userAgent)
        // The token is read from AppPrefs on every build, so a token stored or removed later
        // applies to the very next request.
        val token = AppPrefs.prefs.getString("token", null)
        if (token != null) {
            requestBuilder.header("Authorization", "Bearer $token")
        }
        // A non-null body, form or multipart, makes the request a POST; without one it is a GET
        // with no body.
        if (body != null) {
            requestBuilder.method("POST", body)
        } else {
            requestBuilder.method("GET", null)
        }
        return requestBuilder.build()
    }

    /**
     * The server's reply as a JSONObject, through ApiRequestJob: a reply without "ok": true throws
     * ApiException with the server's "motivo" and status (-1 without a connection).
     */
    @JvmStatic
    suspend fun sendRequest(
        endpoint: String,
        params: Map<String, Any?> = emptyMap(),
        body: RequestBody? = null
    ): JSONObject = withContext(Dispatchers.IO, suspendBlock(ApiRequestJob(body, endpoint, params, null)))

    /** Downloads [url] into [file] through FileDownloadJob: md5 checked, progress in percent. */
    suspend fun downloadToFile(url: String, file: File, md5: String?, onProgress: (Int) -> Unit) {
        withContext(Dispatchers.IO, suspendBlock<Unit>(FileDownloadJob(file, url, md5, onProgress, null)))
    }

    /**
     * Casts a job object to the block type withContext takes. At runtime only the function type is
     * checked, not T, so a job that returns something else fails only where its result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> suspendBlock(job: Any) = job as suspend CoroutineScope.() -> T

    /**
     * Streams url into target in 8 KB chunks and overwrites any existing file. Unlike
     * downloadToFile, it does no md5 check, uses the caller's User-Agent instead of ApiConfig's
     * and sends no Authorization header.
     */
    suspend fun downloadFile(url: String, target: File, userAgent: String, onProgress: (Long, Long) -> Unit) {
        withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url).header("User-Agent", userAgent).build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    // A non-2xx status throws before target is opened, so in that case an existing
                    // file is left as it was.
                    throw Exception("Error HTTP ${response.code}")
                }
                val responseBody = response.body ?: throw Exception("Error HTTP ${response.code}")
                // OkHttp's contentLength is -1 when the length is unknown, so onProgress can
                // receive (downloaded, -1). For a 1,000,000-byte body with a known length, the
                // last call is (1000000, 1000000).
                val total = responseBody.contentLength()
                var downloaded = 0L
                responseBody.byteStream().use { input ->
                    target.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            downloaded += read
                            // This runs on an IO thread once per chunk, so a callback that touches
                            // views must switch to the main thread.
                            onProgress(downloaded, total)
                        }
                    }
                }
            }
        }
    }

    suspend fun login(username: String, password: String, platform: String): JSONObject {
        // Sends the credentials, the platform and deviceId() as "dispositivo", and returns the raw
        // reply. Nothing here writes the token to AppPrefs.
        return sendRequest("login", mapOf("username" to username, "password" to password, "dispositivo" to deviceId(), "plataforma" to platform))
    }

    suspend fun logout(): Result<JSONObject> {
        // runCatching turns any failure, such as an ApiException or a lost connection, into
        // Result.failure, so logout does not throw to its caller.
        return kotlin.runCatching {
            sendRequest("logout")
        }
    }

    suspend fun getCurrentUser(): JSONObject {
        val response = sendRequest("yo")
        // getJSONObject throws JSONException when "usuario" is missing, even when the reply was
        // otherwise accepted.
        return response.getJSONObject("usuario")
    }

    suspend fun updateProfile(nickname: String?, invitable: Boolean?): JSONObject {
        // true becomes 1, false becomes 0 and null stays null. A null argument is therefore passed
        // in the map as a null value, and ApiRequestJob decides what happens to it.
        val invitableValue = if (invitable != null) (if (invitable) 1 else 0) else null
        return sendRequest("mi_perfil", mapOf("apodo" to nickname, "invitable" to invitableValue))
    }

    suspend fun getConsoles(): List<Console> {
        val response = sendRequest("consolas")
        val array = response.optJSONArray("consolas") ?: return emptyList()
        val list = ArrayList<Console>(array.length())
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i) ?: continue
            // optString and optInt give "" and 0 for missing fields, so a Console is built even
            // from a sparse object.
            val idStr = obj.optString("id")
            val name = obj.optString("nombre")
            val short = obj.optString("corto")
            // With no colour value, the empty string reaches parseColor, which fails and takes the
            // fallback below. "#FF8800" instead parses to an opaque orange int.
            val colorHex = obj.optNonEmptyString("color") ?: ""
            // Missing or malformed colours fall back to a dark grey
            val color = try {
                Color.parseColor(colorHex)
            } catch (_: Exception) {
                0xFF3A3A4A.toInt()
            }
            val total = obj.optInt("total")
            val banner = obj.optNonEmptyString("banner")
            list.add(Console(idStr, name, short, color, total, banner))
        }
        return list
    }

    suspend fun getCategories(console: String): List<Category> {
        val response = sendRequest("categorias", mapOf("consola" to console))
        val array = response.optJSONArray("categorias") ?: return emptyList()
        val list = ArrayList<Category>(array.length())
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i) ?: continue
            val id = obj.optInt("id")
            val consoleId = obj.optString("consola")
            val name = obj.optString("nombre")
            val total = obj.optInt("total")
            // The constructor order is console, id, total, name, which differs from the order the
            // fields are read above; keep it in step with Category's parameters.
            list.add(Category(consoleId, id, total, name))
        }
        return list
    }

    suspend fun getCollections(): List<GameCollection> {
        val response = sendRequest("colecciones")
        val array = response.optJSONArray("colecciones") ?: return emptyList()
        val list = ArrayList<GameCollection>(array.length())
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i) ?: continue
            val id = obj.optInt("id")
            val name = obj.optString("nombre")
            val description = obj.optNonEmptyString("descripcion")
            val gamesArray = obj.optJSONArray("juegos")
            // Each collection's "juegos" array is parsed like a top-level game list. A missing
            // array gives an empty collection instead of skipping the collection.
            val games: List<Game> = if (gamesArray == null) {
                emptyList()
            } else {
                val parsed = ArrayList<Game>(gamesArray.length())
                for (j in 0 until gamesArray.length()) {
                    val gameObj = gamesArray.optJSONObject(j) ?: continue
                    parsed.add(gameObj.parseGameDetail())
                }
                parsed
            }
            list.add(GameCollection(id, name, description, games))
        }
        return list
    }

    suspend fun explore(): List<GameCollection> {
        val response = sendRequest("explorar")
        val array = response.optJSONArray("filas") ?: return emptyList()
        val list = ArrayList<GameCollection>(array.length())
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i) ?: continue
            val name = obj.optString("nombre")
            val gamesArray = obj.optJSONArray("juegos")
            val games: List<Game> = if (gamesArray == null) {
                emptyList()
            } else {
                val parsed = ArrayList<Game>(gamesArray.length())
                for (j in 0 until gamesArray.length()) {
                    val gameObj = gamesArray.optJSONObject(j) ?: continue
                    parsed.add(gameObj.parseGameDetail())
                }
                parsed
            }
            // Rows from "explorar" carry no id or description, so every row gets id 0 and a null
            // description, and ids here do not tell rows apart.
            list.add(GameCollection(0, name, null, games))
        }
        return list
    }

    suspend fun getOnlineGroups(): List<OnlineGroup> {
        val response = sendRequest("online")
        val array = response.optJSONArray("grupos") ?: return emptyList()
        val list = ArrayList<OnlineGroup>(array.length())
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i) ?: continue
            val id = obj.optString("id")
            val name = obj.optString("nombre")
            // optString gives "" when "nota" is missing, so note is never null.
            val note = obj.optString("nota")
            val gamesArray = obj.optJSONArray("juegos")
            val games: List<Game> = if (gamesArray == null) {
                emptyList()
            } else {
                val parsed = ArrayList<Game>(gamesArray.length())
                for (j in 0 until gamesArray.length()) {
                    val gameObj = gamesArray.optJSONObject(j) ?: continue
                    parsed.add(gameObj.parseGameDetail())
                }
                parsed
            }
            list.add(OnlineGroup(id, name, note, games))
        }
        return list
    }

    suspend fun listGames(
        consola: String? = null,
        categoria: Int? = null,
        q: String? = null,
        orden: String?,
        pagina: Int = 1,
        por: Int
    ): Page {
        // Null filters go into the map unchanged. pagina defaults to 1, while orden and por must
        // always be given.
        val params = mapOf("consola" to consola, "categoria" to categoria, "q" to q, "orden" to orden, "pagina" to pagina, "por" to por)
        val response = sendRequest("juegos", params)
        // total is the server's count, read before the array, so a reply without "juegos" still
        // gives Page(total, empty), and total can exceed the number of games in the page.
        val total = response.optInt("total")
        val array = response.optJSONArray("juegos") ?: return Page(total, emptyList())
        val games = ArrayList<Game>(array.length())
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i) ?: continue
            games.add(obj.parseGameDetail())
        }
        return Page(total, games)
    }

    suspend fun search(q: String): Pair<List<Game>, Boolean> {
        val response = sendRequest("buscar", mapOf("q" to q))
        val array = response.optJSONArray("juegos")
        val games: List<Game> = if (array == null) {
            emptyList()
        } else {
            val parsed = ArrayList<Game>(array.length())
            for (i in 0 until array.length()) {
                val obj = array.optJSONObject(i) ?: continue
                parsed.add(obj.parseGameDetail())
            }
            parsed
        }
        // optBoolean gives false when "parecidos" is missing.
        return Pair(games, response.optBoolean("parecidos"))
    }

    suspend fun continueGames(): List<Game> {
        val response = sendRequest("continuar")
        val array = response.optJSONArray("juegos") ?: return emptyList()
        val games = ArrayList<Game>(array.length())
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i) ?: continue
            games.add(obj.parseGameDetail())
        }
        return games
    }

    suspend fun getFavorites(): List<Game> {
        val response = sendRequest("favoritos")
        val array = response.optJSONArray("juegos") ?: return emptyList()
        val games = ArrayList<Game>(array.length())
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i) ?: continue
            games.add(obj.parseGameDetail())
        }
        return games
    }

    suspend fun setFavorite(id: Int, on: Boolean) {
        // on is sent as 1 or 0. The reply is dropped, but a failure still throws from sendRequest.
        sendRequest("favorito", mapOf("id" to id, "on" to if (on) 1 else 0))
    }

    suspend fun setCompleted(id: Int, on: Boolean) {
        // Same 1/0 encoding and error behaviour as setFavorite.
        sendRequest("terminado", mapOf("id" to id, "on" to if (on) 1 else 0))
    }

    suspend fun rate(id: Int, value: Int): JSONObject {
        // Returns the whole reply unparsed.
        return sendRequest("calificar", mapOf("id" to id, "v" to value))
    }

    suspend fun getGame(id: Int): Game {
        val response = sendRequest("juego", mapOf("id" to id))
        // As in getCurrentUser, a reply without "juego" throws JSONException; surpriseGame below
        // behaves the same.
        return response.getJSONObject("juego").parseGameDetail()
    }

    suspend fun surpriseGame(): Game {
        val response = sendRequest("sorpresa")
        return response.getJSONObject("juego").parseGameDetail()
    }

    suspend fun startGame(gameId: Int, variant: Int): GameRom {
        val response = sendRequest("iniciar", mapOf("juego" to gameId, "variante" to variant))
        // parseGameRom reads the whole reply, not a nested object as getGame does.
        return response.parseGameRom()
    }

    suspend fun leaveGame(gameId: Int): Result<JSONObject> {
        // Like logout, failures come back as Result.failure instead of being thrown.
        return kotlin.runCatching {
            sendRequest("salir", mapOf("juego" to gameId))
        }
    }

    /**
     * Builds a multipart form with juego and ranura as text fields, estado as the raw state bytes
     * and, only when capturaBytes is non-null, captura as a PNG. Passing it as body makes
     * buildRequest send a POST, and params stay empty, so everything travels in the form.
     */
    suspend fun saveState(gameId: Int, slot: Int, stateBytes: ByteArray, capturaBytes: ByteArray?): SaveState {
        val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        multipartBuilder.addFormDataPart("juego", gameId.toString())
        multipartBuilder.addFormDataPart("ranura", slot.toString())
        val statePart = MultipartBody.Part.createFormData(
            name = "estado",
            filename = "estado.state",
            body = stateBytes.toRequestBody("application/octet-stream".toMediaType(), 0, stateBytes.size)
        )
        multipartBuilder.addPart(statePart)
        if (capturaBytes != null) {
            val capturePart = MultipartBody.Part.createFormData(
                name = "captura",
                filename = "captura.png",
                body = capturaBytes.toRequestBody("image/png".toMediaType(), 0, capturaBytes.size)
            )
            multipartBuilder.addPart(capturePart)
        }
        val response = sendRequest("guardar", body = multipartBuilder.build())
        // The stored slot comes back under "guardado"; if that key is missing, getJSONObject
        // throws.
        return response.getJSONObject("guardado").parseSaveState()
    }

    suspend fun getSavedGames(juego: Int): List<SaveState> {
        val response = sendRequest("guardados", mapOf("juego" to juego))
        // A reply without "guardados" gives an empty list, and entries that are not objects are
        // skipped.
        val array = response.optJSONArray("guardados") ?: return emptyList()
        val states = ArrayList<SaveState>(array.length())
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i) ?: continue
            states.add(obj.parseSaveState())
        }
        return states
    }

    suspend fun controlRoom(gameId: Int, tv: String?, local: String?): JSONObject {
        // tv and local may be null and are passed along as null values.
        return sendRequest("control_sala", mapOf("juego" to gameId, "tv" to tv, "local" to local))
    }

    suspend fun controlLinks(tv: String?, delete: String?): JSONObject {
        // delete is sent under the key "borrar", and the reply is returned unparsed.
        return sendRequest("control_vinculos", mapOf("tv" to tv, "borrar" to delete))
    }

    suspend fun answerInvitation(id: Int, accept: Boolean): JSONObject {
        // accept becomes 1 or 0 under "acepta".
        return sendRequest("invitacion_responder", mapOf("id" to id, "acepta" to if (accept) 1 else 0))
    }

    suspend fun onlineRoom(gameId: Int): JSONObject {
        // Returns the raw room reply for the given game.
        return sendRequest("sala_online", mapOf("juego" to gameId))
    }
}
