// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl under its R8 name: holds the context's font resolver.
package K0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.createFontFamilyResolver

class q_2(loader: b_2, interceptor: d_2) {
    val resolver: FontFamily.Resolver = createFontFamilyResolver(loader.context)
}
