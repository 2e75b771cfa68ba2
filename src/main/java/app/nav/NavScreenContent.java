/*
 * Function2 that forwards its stored callbacks and flags to NavScaffoldKt.NavScaffold; every
 * classId value runs the same body.
 */
package app.nav;

import kotlin.Unit;
import N.d_2;
import N.p_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavScreenContent implements Function2 {

    // Selects which of the merged lambda bodies runs
    public final int classId;
    public final Function2 content;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Function0 onReset;
    public final Function2 footer;
    public final int flags;


    public NavScreenContent(Function2 content, Function1 onSelect, Function0 onReset, Function1 onChange, Function2 footer, int flags, int classId) {
        this.content = content;
        this.onSelect = onSelect;
        this.onReset = onReset;
        this.onChange = onChange;
        this.footer = footer;
        this.flags = flags;
        this.classId = classId;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (classId) {


            case 0:
            case 1:
            default:
                // obj must be the composer and obj2 a Number; the number is read, but its value
                // does not affect the call.
                p_2 composer = (p_2) obj;
                Number number = (Number) obj2;
                number.intValue();
                // The low bit of flags is set before it goes through d_2.V, e.g. flags 6 is passed
                // as 7.
                NavScaffoldKt.NavScaffold(this.content, this.onSelect, this.onReset, this.onChange, this.footer, composer, d_2.V(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
