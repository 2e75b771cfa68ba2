// Stand-in for androidx.compose.foundation.layout.Arrangement under a one-word-package name; hands each call on.
package layout

object Arrangement {
    /** What spacedBy returns: an arrangement for rows and columns alike. */
    private class Spaced(space: Float) : app.layout.SpacedArrangement(space, null), VerticalArrangement

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic fun spacedBy(space: Float): VerticalArrangement = Spaced(space)
}
