// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory under its R8 name (a = forScale).
package S0

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

object b_2 {
    @JvmStatic fun a(fontScale: Float): FontScaleConverter? = FontScaleConverterFactory.forScale(fontScale)
}
