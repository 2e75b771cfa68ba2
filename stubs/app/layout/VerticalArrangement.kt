// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under its renamed name.
package app.layout

import androidx.compose.foundation.layout.Arrangement

interface VerticalArrangement : Arrangement.Vertical
