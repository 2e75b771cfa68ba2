package app.player.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions 0, 1 and every value from 5 up set the pause sub-menu to "guardar", "cargar" or "disco".
 * Actions 2 to 4 clear it with null.
 */
public final class SaveLoadAction implements Function0<Unit> {
    public final int action;
    public final PlayerUiState ui;

    public SaveLoadAction(PlayerUiState ui, int action) {
        this.action = action;
        this.ui = ui;
    }

    @Override
    public final Unit invoke() {
        switch (action) {
            case 0:
                ui.setSubmenu("guardar");
                return Unit.INSTANCE;
            case 1:
                ui.setSubmenu("cargar");
                return Unit.INSTANCE;
            case 2:
                ui.setSubmenu(null);
                return Unit.INSTANCE;
            case 3:
                ui.setSubmenu(null);
                return Unit.INSTANCE;
            case 4:
                ui.setSubmenu(null);
                return Unit.INSTANCE;
            default:
                ui.setSubmenu("disco");
                return Unit.INSTANCE;
        }
    }
}
