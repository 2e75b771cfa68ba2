// Stand-in for androidx.compose.ui.text.font.AndroidFontResolveInterceptor under its R8 name (the font weight adjustment).
package K0

class d_2(val fontWeightAdjustment: Int)
