/*
 * Keeps the local state of RomFileCache.ensureDiscSet between suspensions, including the iterator,
 * both collections, the current file and a count; resuming stores the result, sets the sign bit of
 * label and calls ensureDiscSet again with this object.
 */
package app.player.support;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import app.data.model.LaunchInfo;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

public final class ScanAllContinuation extends ContinuationImpl {
    public Iterator iterator;
    public LaunchInfo data;
    public Function2 stage;
    public File state;
    public Collection target;
    public Collection collected;
    public File current;
    public int count;
    public Object result;
    public int label;
    public final RomFileCache owner;

    public ScanAllContinuation(RomFileCache owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureDiscSet(null, null, null, this);
    }
}
