// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under its renamed name.
package app.layout

import androidx.compose.foundation.layout.Arrangement

interface HorizontalArrangement : Arrangement.Horizontal
