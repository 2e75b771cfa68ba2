// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under a renamed name (Default = Crop).
@file:JvmName("RenderStyles")

package app.ui.render

import androidx.compose.ui.layout.ContentScale

@JvmField val Default = RenderStyle(ContentScale.Crop)
