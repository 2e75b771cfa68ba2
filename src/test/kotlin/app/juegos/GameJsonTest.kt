/*
 * Checks the JSON parsers for a game's detail and launch info on hand-built replies.
 * parseGameDetail must turn empty strings into null and skip list items that are not objects or
 * are empty. It must also add an opaque alpha to a hex colour and fall back to a default colour
 * when the value cannot be read. parseGameRom must keep the autosave and ping intervals within
 * their bounds and fill in defaults when they are missing.
 */
package app.juegos

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs with the plain Application, so the app's own Application class is not started for these
 * parser checks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GameJsonTest {
    @Test
    fun parsesAGameReplyWithItsNestedListsAndFallbacks() {
        val game = JSONObject(
            """{"id":7,"titulo":"Contra","consola":"nes","consola_nombre":"NES","color":"#102030",
            "categoria_id":null,"portada":"","logo":null,"tamano":131088,"favorito":true,"mi_voto":1,
            "variantes":[{"id":2,"tipo":"rom","nombre":"Japón"}],"gustan":4,
            "guardados":[{"id":11,"ranura":2,"fecha":1700000000,"hace":"hace 1 h","captura":""}, 5],
            "capturas":["http://x/1.png",""],"recomendados":[{"id":8,"titulo":"Contra III","color":"rojo"}]}"""
        ).parseGameDetail()
        assertEquals(7, game.id)
        assertEquals("Contra", game.title)
        // "#102030" gains a full alpha byte, giving 0xFF102030.
        assertEquals(0xFF102030.toInt(), game.color)
        assertNull(game.categoryId)
        assertNull(game.cover)
        assertNull(game.logo)
        assertEquals(true, game.favorite)
        assertEquals(Triple(2, "rom", "Japón"), game.variants[0])
        // The bare number 5 in guardados is dropped, leaving one save.
        assertEquals(1, game.saves.size)
        assertEquals(2, game.saves[0].slot)
        assertNull(game.saves[0].screenshot)
        assertEquals(listOf("http://x/1.png"), game.screenshots)
        assertEquals("Contra III", game.recommended[0].title)
        // "rojo" is not a hex colour, so the fallback 0xFF3A3A4A is used.
        assertEquals(0xFF3A3A4A.toInt(), game.recommended[0].color)
    }

    @Test
    fun launchInfoKeepsAutosaveAndPingWithinTheirBounds() {
        val low = JSONObject("""{"juego":3,"rom":"http://x/r.nes","autoguardado_seg":10,"ping_seg":5,
            "discos":[{"n":1,"url":"http://x/d1","md5":"ab","tamano":9}],"bios_lista":[{"nombre":"b.bin","url":"http://x/b"}]}""").parseGameRom()
        // Values that are too low are raised: autosave 10 becomes 30 and ping 5 becomes 10.
        assertEquals(30, low.autosaveSeconds)
        assertEquals(10, low.pingSeconds)
        assertEquals(1, low.discs[0].index)
        assertEquals("b.bin" to "http://x/b", low.biosList[0])
        val high = JSONObject("""{"autoguardado_seg":200,"ping_seg":90}""").parseGameRom()
        assertEquals(200, high.autosaveSeconds)
        // Ping 90 is cut to 60, while autosave 200 is kept.
        assertEquals(60, high.pingSeconds)
        val unset = JSONObject("{}").parseGameRom()
        // Missing keys give the defaults, 120 s for autosave and 30 s for ping.
        assertEquals(120, unset.autosaveSeconds)
        assertEquals(30, unset.pingSeconds)
    }
}
