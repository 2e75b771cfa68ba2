// Stand-in for androidx.compose.ui.Alignment.Vertical under its R8 name.
package Z

import androidx.compose.ui.Alignment

class f_2(real: Alignment.Vertical) : app.ui.VerticalAlignment(real)
