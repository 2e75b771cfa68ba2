package app.update;

import com.mirotra.app.core.NovedadesWorker;

public final class NovedadesContinuation extends K2.c_2 {
    public NovedadesWorker L$0;
    public int label;
    public Object result;
    public final NovedadesWorker this$0;

    public NovedadesContinuation(NovedadesWorker novedadesWorker, K2.c_2 continuation) {
        super(continuation);
        this.this$0 = novedadesWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkNews(this);
    }
}
