// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under a renamed name; hands each call on.
@file:JvmName("Shapes")

package app.shape

import androidx.compose.ui.unit.dp

/** RoundedCornerShape(radius.dp). */
fun rounded(radius: Float): RoundedCornerShape =
    RoundedCornerShape(androidx.compose.foundation.shape.RoundedCornerShape(radius.dp))
