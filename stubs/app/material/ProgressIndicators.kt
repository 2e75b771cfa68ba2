// Stand-in for androidx.compose.material3.ProgressIndicatorKt (CircularProgressIndicator) under a renamed name.
@file:JvmName("ProgressIndicators")

package app.material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** The indeterminate CircularProgressIndicator; strokeCap 0/1/2 = Butt/Round/Square. */
@Composable
@JvmName("circular")
fun circular(modifier: Modifier, color: Color, strokeWidth: Float, trackColor: Color, strokeCap: Int) {
    // Any strokeCap other than 1 or 2, not only 0, becomes Butt.
    CircularProgressIndicator(
        modifier, color, strokeWidth.dp, trackColor,
        when (strokeCap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        },
    )
}
