// Stand-in for androidx.compose.ui.text.font.FontFamily under its renamed name.
package app.font

open class FontFamily(@JvmField val real: androidx.compose.ui.text.font.FontFamily)
