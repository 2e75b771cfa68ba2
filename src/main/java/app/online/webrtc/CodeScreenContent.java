/*
 * One shared stateless instance; invoke takes a composer object and a change-flag number, then
 * either calls N on the composer or draws the fixed label, returning Unit either way.
 */
package app.online.webrtc;

import kotlin.Unit;

import K.W_2;

import N.p_2;

/**
 * Contenido componible que muestra el texto «Código».
 */
public final class CodeScreenContent implements R2.e_2 {
    public static final CodeScreenContent INSTANCE = new CodeScreenContent();
    @Override
    public final Object invoke(Object $this$$composable, Object it) {
        p_2 $composer = ((p_2)$this$$composable);
        int changed = ((Number)it).intValue();
        // Only the low two bits of changed matter here. For example, changed 6 gives 6 & 3 = 2, so
        // z() on the composer decides; changed 7 gives 3 and always draws.
        if ((((changed)&3)==2) && $composer.z()) {
            $composer.N();
        } else {
            W_2.b("Código", null, 0L, 0L, null, null, null, (0L), null, null, (0L), (0), false, (0), (0), null, null, $composer, (6), (0), (131070));
        }
        return Unit.INSTANCE;
    }
}
