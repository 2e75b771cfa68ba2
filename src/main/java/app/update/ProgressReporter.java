package app.update;

import K1.z_2;

import S2.u_2;

import java.util.ArrayList;

public final class ProgressReporter implements R2.c_2 {
    public final ArrayList $contentLen;
    public final R2.c_2 $onProgress;
    public final int $partIndex;
    public final u_2 $received;
    public final long $totalBytes;

    public ProgressReporter(R2.c_2 onProgress, u_2 received, ArrayList contentLen, int partIndex, long totalBytes) {
        this.$onProgress = onProgress;
        this.$received = received;
        this.$contentLen = contentLen;
        this.$partIndex = partIndex;
        this.$totalBytes = totalBytes;
    }

    @Override
    public final Object invoke(Object obj) {
        int percent = ((Integer) obj).intValue();
        long receivedBytes = this.$received.f;
        // Bytes already done plus this part's share, as a percentage of the total, capped at 99
        long scaled = (receivedBytes + ((((Number) this.$contentLen.get(this.$partIndex)).longValue() * percent) / 100)) * 100;
        long totalBytes = this.$totalBytes;
        R2.c_2 onProgress = this.$onProgress;
        Integer overall = z_2.C((int) (scaled / totalBytes), 0, 99);
        onProgress.invoke(overall);
        return E2.o_2.a;
    }
}
