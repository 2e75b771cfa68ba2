/*
 * Turns a value passed to invoke into a navigation entry, appends it to list and returns Unit.
 * Case 0 builds a nav Console route from a data-model console's id and name. Every other classId
 * reads the argument as a Number and appends a Game route with its int value. NavContent creates
 * one instance per screen callback with classIds 0 through 6, so only the home screen's console
 * callback takes the Console path.
 */
package app.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import X.q_2;


public final class AddItemAction implements Function1 {

    // Selects which of the merged lambda bodies runs
    public final int classId;
    /**
     * Receives every appended route; NavContent passes in its own items, so both work on the same
     * instance.
     */
    public final q_2 list;

    public AddItemAction(q_2 list, int classId) {
        this.list = list;
        this.classId = classId;
    }

    @Override
    public Object invoke(Object obj) {
        Object obj2;
        switch (classId) {


            // Expects a Console; any other argument type throws ClassCastException.
            case 0:
                app.data.model.Console consoleInfo = (app.data.model.Console) obj;
                Console console = new Console(consoleInfo.id, consoleInfo.name);
                this.list.add(console);
                obj2 = Unit.INSTANCE;
                break;
            case 1:
                this.list.add(new Game(((Number) obj).intValue()));
                obj2 = Unit.INSTANCE;
                break;
            case 2:
                this.list.add(new Game(((Number) obj).intValue()));
                obj2 = Unit.INSTANCE;
                break;
            case 3:
                this.list.add(new Game(((Number) obj).intValue()));
                obj2 = Unit.INSTANCE;
                break;
            case 4:
                this.list.add(new Game(((Number) obj).intValue()));
                obj2 = Unit.INSTANCE;
                break;
            case 5:
                this.list.add(new Game(((Number) obj).intValue()));
                obj2 = Unit.INSTANCE;
                break;
            default:
                // classId 6, used from the game screen, lands here; e.g. invoking with 42 appends
                // Game(42).
                this.list.add(new Game(((Number) obj).intValue()));
                obj2 = Unit.INSTANCE;
                break;
        }
        return obj2;
    }
}
