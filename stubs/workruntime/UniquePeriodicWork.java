// Stand-in for androidx.work.impl.WorkContinuationImpl (unique named work) under a renamed name;
// the policy comes as R8's enum number (ordinal + 1: 2 = KEEP).
package workruntime;

import androidx.work.ExistingWorkPolicy;
import androidx.work.impl.WorkContinuationImpl;
import java.util.ArrayList;
import java.util.List;

public final class UniquePeriodicWork {
    private final WorkContinuationImpl real;

    public UniquePeriodicWork(WorkScheduler scheduler, String name, int policy, List<?> requests) {
        List<androidx.work.WorkRequest> real = new ArrayList<>();
        for (Object request : requests) {
            real.add(((work.WorkRequest) request).real);
        }
        this.real = new WorkContinuationImpl(scheduler.real, name, ExistingWorkPolicy.values()[policy - 1], real);
    }

    public void enqueue() {
        real.enqueue();
    }
}
