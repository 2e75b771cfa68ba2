// Stand-in for androidx.compose.ui.graphics ColorKt/RectangleShapeKt under a renamed name; hands each call on.
@file:JvmName("GraphicsUtils")

package app.ui.render

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

@JvmField val rectangleShape = app.graphics.Shape(RectangleShape)

/** Color(argb). */
@JvmName("color")
fun color(argb: Int): Color = Color(argb)

/** Color(argb) from a long 0xAARRGGBB. */
@JvmName("colorLong")
fun colorLong(argb: Long): Color = Color(argb)
