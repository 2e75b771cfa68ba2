/*
 * Keeps the local state of RomFileCache.ensureRomSet between suspensions, such as the iterator,
 * launch data and file; invokeSuspend saves the result, sets the sign bit of label and calls
 * ensureRomSet with this continuation as its only non-null argument.
 */
package app.player.support;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import app.data.model.LaunchInfo;

import java.io.File;
import java.util.Iterator;

public final class ScanContinuation extends ContinuationImpl {
    public Iterator iterator;
    public RomFileCache source;
    public LaunchInfo data;
    public Function2 stage;
    public File state;
    public Object result;
    public int label;
    public final RomFileCache owner;

    public ScanContinuation(RomFileCache owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureRomSet(null, null, null, this);
    }
}
