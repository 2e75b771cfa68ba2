// Stand-in for an R8-merged class of foundation-layout's composed-modifier factories (window-insets padding).
package app.layout

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The factory a composed modifier runs (arity 3: modifier, composer, changed), chosen by id. The code does not say
 * which insets each id pads; the login screen's two are read as the system bars (4) and the keyboard (3).
 */
class J_2(arity: Int, private val id: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.then(if (id == 4) Modifier.systemBarsPadding() else Modifier.imePadding())
}
