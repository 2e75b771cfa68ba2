/*
 * Zero-argument action that hands the holder tab's page route to callback and returns Unit; every
 * classId runs the same body.
 */
package app.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectedTabAction implements Function0 {

    public final Function1 callback;
    public final Tab holder;
    // Selects which of the merged lambda bodies runs
    public final int classId;


    public SelectedTabAction(Function1<? super Route, Unit> callback, Tab holder, int classId) {
        this.callback = callback;
        this.holder = holder;
        this.classId = classId;
    }

    @Override
    public Object invoke() {
        switch (classId) {


            case 0:
            case 1:
            default:
                // callback receives the Route object itself, e.g. a tab built with Home.HOME
                // passes HOME.
                this.callback.invoke(this.holder.page);
                return Unit.INSTANCE;
        }
    }
}
