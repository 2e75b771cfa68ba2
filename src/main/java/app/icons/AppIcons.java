package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's icons. The first commit does not hold the logo's path; Material's filled star stands in for it. */
public final class AppIcons {
    private AppIcons() {
    }

    /** The mark drawn in the badge of ComponentsKt.Logo. */
    public static ImageVector logo() {
        return StarKt.getStar(Icons.Filled.INSTANCE);
    }
}
