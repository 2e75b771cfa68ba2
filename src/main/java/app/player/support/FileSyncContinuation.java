/*
 * Keeps the suspended state of RomFileCache.ensureRom, which is a single file and a resume label;
 * invokeSuspend saves the incoming result, sets the sign bit of label and calls ensureRom again
 * with null arguments and this continuation.
 */
package app.player.support;

import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileSyncContinuation extends ContinuationImpl {
    public File file;
    public Object result;
    public int label;
    public final RomFileCache owner;

    public FileSyncContinuation(RomFileCache owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureRom(null, null, null, this);
    }
}
