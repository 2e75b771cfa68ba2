// Stand-in for coil.compose.AsyncImage under a renamed name; hands each call on.
@file:JvmName("AsyncImages")

package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import coil.compose.AsyncImage

/** AsyncImage(model, contentDescription, modifier, alignment = alignment, contentScale = contentScale, alpha = alpha). */
@Composable
@JvmName("asyncImage")
fun asyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Any? = null,
    contentScale: app.measure.ContentScale,
    alpha: Float = DefaultAlpha,
) {
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier,
        alignment = alignment as? Alignment ?: Alignment.Center, contentScale = contentScale.real, alpha = alpha)
}
