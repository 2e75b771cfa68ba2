package app.player.support;

import java.io.File;

public final class FileSyncContinuation extends K2.c_2 {
    public File file;
    public Object result;
    public int label;
    public final RomFileCache owner;

    public FileSyncContinuation(RomFileCache owner, K2.c_2 completion) {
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
