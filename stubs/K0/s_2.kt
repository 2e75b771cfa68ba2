// Stand-in for androidx.compose.ui.text.font.FontFamily under its R8 name.
package K0

import androidx.compose.ui.text.font.FontFamily

class s_2(real: FontFamily) : app.font.FontFamily(real)
