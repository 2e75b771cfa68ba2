// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (Arrangement.spacedBy) under its R8 name.
package x

class g_2(space: Float) : app.layout.SpacedArrangement(space, null)
