// Stand-in for androidx.compose.ui.text.font.AndroidFontLoader under its R8 name.
package K0

import android.content.Context

class b_2(val context: Context, val mode: Int)
