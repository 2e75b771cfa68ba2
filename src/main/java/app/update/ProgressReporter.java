/*
 * Callback that turns a percentage for one part of a multi-part download into an overall
 * percentage. received is a shared mutable counter of bytes from earlier parts, partSizes gives
 * each part's size, and partIndex selects the part this reporter covers. Each call adds the
 * current part's finished share to received, scales by the total, and forwards the result to
 * onProgress.
 */
package app.update;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

public final class ProgressReporter implements Function1<Integer, Unit> {
    public final List<Long> partSizes;
    public final Function1<? super Integer, Unit> onProgress;
    public final int partIndex;
    public final Ref.LongRef received;
    public final long totalBytes;

    public ProgressReporter(Function1<? super Integer, Unit> onProgress, Ref.LongRef received, List<Long> partSizes, int partIndex, long totalBytes) {
        this.onProgress = onProgress;
        this.received = received;
        this.partSizes = partSizes;
        this.partIndex = partIndex;
        this.totalBytes = totalBytes;
    }

    @Override
    public final Unit invoke(Integer obj) {
        int percent = obj.intValue();
        // Read on every call, so updates other code makes to the shared counter between calls are
        // picked up.
        long receivedBytes = this.received.element;
        // Bytes already done plus this part's share, as a percentage of the total, capped at 99
        long scaled = (receivedBytes + ((this.partSizes.get(this.partIndex) * percent) / 100)) * 100;
        long totalBytes = this.totalBytes;
        Function1<? super Integer, Unit> onProgress = this.onProgress;
        // Example: received 400, part size 200, percent 50, total 1000 gives (400 + 100) × 100 =
        // 50000, and 50000 / 1000 = 50; integer division truncates, so 33% of 200 counts as 66
        // bytes.
        Integer overall = RangesKt.coerceIn((int) (scaled / totalBytes), 0, 99);
        onProgress.invoke(overall);
        return Unit.INSTANCE;
    }
}
