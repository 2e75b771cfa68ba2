// Stand-in for androidx.activity.result.ActivityResult under its R8 name (f = resultCode, g = data).
package e;

import android.content.Intent;
import androidx.activity.result.ActivityResult;

public final class a_2 {
    public final int f;
    public final Intent g;

    public a_2(ActivityResult result) {
        this.f = result.getResultCode();
        this.g = result.getData();
    }
}
