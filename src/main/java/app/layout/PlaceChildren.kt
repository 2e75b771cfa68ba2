/*
 * Places each measured box child in order, forwarding the current layout direction, both
 * alignments' f values and the policy's alignment to BoxPlacement.placeChild.
 */
package app.layout

import androidx.compose.ui.layout.Placeable

import app.ui.render.G_2
import app.ui.render.J_2
import app.ui.render.P_2

import S2.t_2

internal class PlaceChildren(
    private val placeables: Array<Placeable>,
    private val parentDataList: List<Any?>,
    private val layoutDirectionProvider: J_2,
    private val horizontalAlignment: t_2,
    private val verticalAlignment: t_2,
    private val measureScope: BoxMeasurePolicy
) : Function1<P_2, Unit> {
    
    override fun invoke(placementScope: P_2) {
        for ((index, child) in placeables.withIndex()) {
            // Parent data is matched by index, so parentDataList needs an entry for every
            // placeable, and each entry must be a G_2 or the cast throws.
            BoxPlacement.placeChild(
                placementScope,
                child,
                parentDataList[index] as G_2,
                layoutDirectionProvider.getLayoutDirection(),
                horizontalAlignment.f,
                verticalAlignment.f,
                measureScope.alignment
            )
        }
    }
}
