/*
 * Packs several one-argument behaviours behind one Function1, chosen by kind, all working on the
 * object held in items.
 */
package app.downloads;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListInvoker extends Lambda implements Function1 {
    public final int kind;
    public final Object items;

    public ListInvoker(int kind, Object items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            // Kinds 0 to 2 read the element at the integer argument, which throws for an index
            // outside the list, and return null.
            case 0:
                ((List) this.items).get(((Number) arg).intValue());
                return null;
            case 1:
                ((List) this.items).get(((Number) arg).intValue());
                return null;
            case 2:
                ((List) this.items).get(((Number) arg).intValue());
                return null;
            case 3:
                List list = (List) this.items;
                int size = list.size();
                // Calls each function in the list with the same argument, in list order, then
                // returns Unit.
                for (int i = 0; i < size; i++) {
                    ((Function1) list.get(i)).invoke(arg);
                }
                return Unit.INSTANCE;
            case 4:
                ((Number) arg).intValue();
                return this.items;
            case 5:
                ((Number) arg).intValue();
                return this.items;
            default:
                ((Number) arg).intValue();
                return this.items;
        }
    }
}
