// Stand-in for coil.compose.AsyncImage under a renamed name (the Z1.v stand-in).
package widgets;

import androidx.compose.ui.Modifier;
import app.runtime.Composer;

public final class MaterialTextKt {
    private MaterialTextKt() {
    }

    public static void MaterialText(Object model, String contentDescription, Modifier modifier, Object alignment,
            app.measure.ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        Z1.v.b(model, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, defaults);
    }
}
