// Stand-in for androidx.activity.compose.ComponentActivityKt (setContent) under a renamed name.
package compose;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

public final class ActivityContent {
    private ActivityContent() {
    }

    /** setContent(content) with no parent composition. */
    @SuppressWarnings("unchecked")
    public static void setContent(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
