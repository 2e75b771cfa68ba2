// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under its renamed name.
@file:JvmName("ContentScales")

package app.measure

import androidx.compose.ui.layout.ContentScale as RealContentScale

@JvmField val crop = ContentScale(RealContentScale.Crop)
