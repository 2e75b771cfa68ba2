// Stand-in for androidx.compose.foundation BackgroundKt and ClickableKt under their R8 name; hands each call on.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

object a_2 {
    /** background(color, shape). */
    @JvmStatic @JvmName("b")
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** background(brush) of a linear gradient. */
    @JvmStatic fun a(modifier: Modifier, gradient: app.ui.render.LinearGradient): Modifier = modifier.background(gradient.brush)

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick). */
    @JvmStatic fun c(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Any?,
        enabled: Boolean,
        onClickLabel: Any?,
        role: Any?,
        onClick: () -> Unit,
    ): Modifier = modifier.clickable(interactionSource, indication as Indication?, enabled, onClickLabel as String?, role as Role?, onClick)
}
