package results;

import androidx.activity.result.ActivityResultCallback;

/**
 * The answer to the notification permission (MainActivity). Nothing depends on it: "pidio_notif" already marks
 * the question as asked, and notifications are simply not shown when it is denied. which is the kind its
 * caller passes; 0 is the only one used.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final int which;

    public PermissionResultCallback(int which) {
        this.which = which;
    }

    @Override
    public void onActivityResult(Boolean granted) {
    }
}
