// Stand-in for a merged facade of Compose helpers (ClipKt.clip, TextUnit sp/em, Offset, an icon cache) under a renamed name.
@file:JvmName("ComposeUtils")

package app.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** The Filled.PlayArrow icon, built once by its first user. */
@JvmField var playArrowIcon: ImageVector? = null

fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

@JvmName("sp")
fun sp(value: Float): TextUnit = value.sp

@JvmName("em")
fun em(value: Double): TextUnit = value.em

/** TextUnit of a unit type (0x1_0000_0000 = sp, 0x2_0000_0000 = em) and a value. */
@JvmName("textUnit")
fun textUnit(unitType: Long, value: Float): TextUnit = if (unitType == 0x2_0000_0000L) value.em else value.sp

@JvmName("offset")
fun offset(x: Float, y: Float): Offset = Offset(x, y)
