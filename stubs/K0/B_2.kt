// Stand-in for androidx.compose.ui.text.font.AndroidFontResolveInterceptor's API 31 helper under its R8 name
// (a.a = the configuration's font weight adjustment).
package K0

import android.content.Context

class B_2 {
    fun a(context: Context): Int = context.resources.configuration.fontWeightAdjustment

    companion object {
        @JvmField val a = B_2()
    }
}
