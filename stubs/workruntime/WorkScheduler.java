// Stand-in for androidx.work.impl.WorkManagerImpl under its renamed name.
package workruntime;

import android.content.Context;
import androidx.work.impl.WorkManagerImpl;

public final class WorkScheduler {
    final WorkManagerImpl real;

    private WorkScheduler(WorkManagerImpl real) {
        this.real = real;
    }

    /**
     * Each call returns a new wrapper around the same shared WorkManagerImpl.
     */
    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler(WorkManagerImpl.getInstance(context));
    }
}
