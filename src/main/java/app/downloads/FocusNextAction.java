package app.downloads;

import androidx.compose.foundation.text.KeyboardActionScope;
import java.io.IOException;

/**
 * Kind 0 (the login form's next key) moves the focus to the next field; kind 1 sets a content
 * description with the image role; any other kind marks the disk cache's journal as failed.
 */
public final class FocusNextAction implements R2.c_2 {
    public final int kind;
    public final Object target;

    public FocusNextAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                S2.k_2.e((KeyboardActionScope) p1, "$this$KeyboardActions");
                androidx.compose.ui.focus.b_2.d((androidx.compose.ui.focus.FocusManager) this.target, 6);
                return E2.o_2.a;
            }
            case 1: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver drawWrapper = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p1;
                D0.s_2.d(drawWrapper, (String) this.target);
                D0.s_2.e(drawWrapper);
                return E2.o_2.a;
            }
            default: {
                IOException exVal = (IOException) p1;
                b2.f_2 targetReceiver = (b2.f_2) this.target;
                // The exception itself is ignored. Any IOException only sets the flag p on the
                // target.
                targetReceiver.p = true;
                return E2.o_2.a;
            }
        }
    }
}
