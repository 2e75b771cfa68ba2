package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's icons: the logo is Material's filled star. */
public final class AppIcons {
    private AppIcons() {
    }

    /** The mark drawn in the badge of ComponentsKt.Logo. */
    public static ImageVector logo() {
        return StarKt.getStar(Icons.Filled.INSTANCE);
    }
}
