// Stand-in for androidx.appcompat.widget.TooltipCompat's API 26 helper under its R8 name (a = View.setTooltipText).
package l;

import android.view.View;

public final class S0_2 {
    private S0_2() {
    }

    public static void a(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
