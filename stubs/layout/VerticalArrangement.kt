// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under a one-word-package name.
package layout

interface VerticalArrangement : app.layout.VerticalArrangement
