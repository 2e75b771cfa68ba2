// Stand-in for androidx.appcompat.widget.TooltipCompatHandler under its R8 name (before API 26): a long click on the
// anchor f shows the text; p is the pending handler, q the one showing, a() hides, b() sets the pending one.
package l;

import android.view.View;
import android.widget.Toast;

public final class U0_2 {
    public static U0_2 p;
    public static U0_2 q;
    public final View f;
    private final CharSequence text;

    public U0_2(View anchor, CharSequence text) {
        this.f = anchor;
        this.text = text;
        anchor.setLongClickable(true);
        anchor.setOnLongClickListener(v -> {
            q = this;
            Toast.makeText(v.getContext(), this.text, Toast.LENGTH_SHORT).show();
            return true;
        });
    }

    public void a() {
        if (q == this) {
            q = null;
        }
    }

    public static void b(U0_2 handler) {
        p = handler;
    }
}
