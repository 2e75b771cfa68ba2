// Stand-in for androidx.compose.ui.layout.ContentScale under its renamed name; hands each call on.
package app.measure

import androidx.compose.ui.layout.ContentScale as RealContentScale

open class ContentScale(@JvmField val real: RealContentScale) : RealContentScale by real
