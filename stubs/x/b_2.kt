// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under its R8 name.
package x

interface b_2 : app.layout.HorizontalArrangement
