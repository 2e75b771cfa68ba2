/*
 * Holds two screens built from the shared pieces in AppScreens. SettingsScreen lays out a
 * scrolling column of SettingsSection blocks. The sections that make requests share one scope tied
 * to this composition. The settings they edit are read from AppPrefs once, on first composition.
 * ProfileScreen loads the "perfil" data and shows a spinner, an error with a retry, or the
 * figures, achievements and ranking built from that JSON.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.core.ComponentsKt
import app.data.model.GameApi
import app.downloads.HoursRatio
import app.downloads.SettingsComposables
import app.downloads.SettingsStateSection
import app.downloads.SettingsScopedSection
import app.downloads.SubscriptionInfoSection
import app.downloads.fetchProfile
import app.update.AppPrefs
import components.load
import java.io.File
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The settings: account, profile, updates, linked phones, tilt, image filter, on-screen and physical controls,
 * storage, version; "Cerrar sesión" ends the session on the server and here, then calls [onLogout].
 */
@Composable
fun SettingsScreen(onLogout: () -> Unit) {
    val context = LocalContext.current
    // Jobs launched from this scope are cancelled when the screen leaves the composition,
    // including a logout still in progress.
    val composition = rememberCoroutineScope()
    // The sections launch their requests in the composition's scope, under the name they hold it by.
    val scope = remember(composition) { h3.e_2(composition.coroutineContext) }
    // remember without keys reads these preferences only on first composition; a change made
    // elsewhere shows up only when the screen is composed anew.
    val opacity = remember { N.g0_2(AppPrefs.getOpacity()) }
    val vibrate = remember { N.d_2.K(AppPrefs.isVibrateEnabled(), N.W_2.k) }
    // The ROM cache of the player (files/roms), which "Borrar juegos descargados" empties.
    val romBytes = remember { N.d_2.K(File(context.filesDir, "roms").listFiles()?.sumOf { it.length() } ?: 0L, N.W_2.k) }
    val prefs = AppPrefs.prefs
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        ComponentsKt.Headline("Ajustes", 30f, null, N.p_2(currentComposer), 0, 4)
        SettingsSection("Cuenta") {
            // With nothing stored, the expiry reads as 0 and the connection count as 1.
            SubscriptionInfoSection(prefs.getLong("vence", 0), prefs.getInt("conexiones", 1)).b(this, N.p_2(currentComposer), 0)
        }
        // The three scoped sections share the same scope and differ only by the number passed with
        // it (0, 1, 2).
        SettingsSection("Perfil") { SettingsScopedSection(scope, 0).b(this, N.p_2(currentComposer), 0) }
        SettingsSection("Actualizaciones") { SettingsScopedSection(scope, 1).b(this, N.p_2(currentComposer), 0) }
        SettingsSection("Celulares vinculados") { SettingsScopedSection(scope, 2).b(this, N.p_2(currentComposer), 0) }
        SettingsSection("Control por movimiento") { SettingsComposables.tiltSectionContent(this, currentComposer, 0) }
        SettingsSection("Imagen") { SettingsComposables.filterSectionContent(this, currentComposer, 0) }
        SettingsSection("Controles en pantalla") { SettingsStateSection(opacity, 0, vibrate).b(this, N.p_2(currentComposer), 0) }
        SettingsSection("Controles físicos") { SettingsComposables.gamepadSectionContent(this, currentComposer, 0) }
        // Storage gets the context and the ROM size computed once on entry; with no roms folder,
        // listFiles returns null and the size is 0.
        SettingsSection("Almacenamiento") { SettingsStateSection(context, 1, romBytes).b(this, N.p_2(currentComposer), 0) }
        SettingsSection("Acerca de") { SettingsComposables.versionSectionContent(this, currentComposer, 0) }
        ComponentsKt.PillButton("Cerrar sesión", null, false, null, 0f, false, {
            // The steps run in order: if GameApi.logout throws, the local session is not cleared
            // and onLogout is not called.
            scope.launch {
                GameApi.logout()
                AppPrefs.clearSession()
                // onLogout runs only after AppPrefs.clearSession has finished.
                onLogout()
            }
        }, N.p_2(currentComposer), 0, 62)
    }
}

/** The user's figures from `perfil`: hours, games, finished, sessions, achievements and the ranking. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProfileScreen() {
    // load is keyed by "perfil"; its state exposes data and error, and the retry button calls its
    // onLoaded.
    val state = load("perfil", ::fetchProfile)
    val profile = state.data.value as JSONObject?
    val error = state.error.value
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        ComponentsKt.Headline("Mi perfil", 30f, null, N.p_2(currentComposer), 0, 4)
        // Data takes precedence: the error shows only while there is no profile, and the spinner
        // only while there is neither.
        if (profile == null) {
            if (error != null) {
                ComponentsKt.ErrorMessage(error, null, { state.onLoaded() }, N.p_2(currentComposer), 0, 0)
            } else {
                ComponentsKt.LoadingIndicator(null, N.p_2(currentComposer), 0)
            }
        } else {
            // What FlowRowContent draws in its kinds 1 and 2 (that file waits for GameUtils.GameText).
            FlowRow(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // optDouble yields NaN for a missing "horas", so the card reads "NaN"; the optInt
                // figures fall back to 0.
                LabeledText("Horas jugadas", profile.optDouble("horas").toString())
                LabeledText("Juegos distintos", profile.optInt("juegos").toString())
                LabeledText("Terminados", profile.optInt("terminados").toString())
                LabeledText("Partidas", profile.optInt("partidas").toString())
            }
            ComponentsKt.SectionTitle("Logros", null, N.p_2(currentComposer), 0, 2)
            val achievements = profile.optJSONArray("logros")
            FlowRow(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // A missing "logros" array gives zero passes, so the !! below is reached only when
                // the array exists.
                for (i in 0 until (achievements?.length() ?: 0)) {
                    AchievementCard(achievements!!.getJSONObject(i))
                }
            }
            ComponentsKt.SectionTitle("Ranking", null, N.p_2(currentComposer), 0, 2)
            val ranking = profile.optJSONArray("ranking")
            // Each bar is the player's hours against the leader's.
            val leaderHours = ranking?.optJSONObject(0)?.optDouble("horas") ?: 0.0
            for (i in 0 until (ranking?.length() ?: 0)) {
                val entry = ranking!!.getJSONObject(i)
                RankingRow(entry)
                val ratio = HoursRatio(entry, leaderHours)
                // progress is a lambda, so the ratio is read when the bar draws rather than when
                // the row is composed.
                LinearProgressIndicator(progress = { ratio.invoke() as Float }, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
