// Stand-in for coil.size.Scale under its R8 name (FILL, FIT).
package j2

enum class g_2 { FILL, FIT }
