package app.update;

import S2.u_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class DownloadContinuation extends K2.c_2 {
    public int I$0;
    public int I$1;
    public long J$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public ArrayList L$5;
    public u_2 L$6;
    public Iterator L$7;
    public Object result;
    public int label;

    public DownloadContinuation(I2.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        GameDownloader gameDownloader = GameDownloader.INSTANCE;
        return GameDownloader.downloadGame(null, 0, null, this);
    }
}
