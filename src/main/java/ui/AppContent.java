package ui;

import android.content.Intent;
import androidx.compose.runtime.CompositionLocalKt;
import app.core.ComponentsKt;
import app.nav.NavScaffoldKt;
import app.ui.theme.ThemeKt;
import app.update.InvitationDialogKt;
import app.update.UpdateDialogKt;
import com.mirotra.app.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The root composable of MainActivity. One class serves three nested bodies chosen by classId: 1 provides the TV
 * flag (LocalIsTv) around 2, 2 applies the app theme around 3, and 3 is the navigation with the callbacks that
 * start the player, with the invitation and update dialogs over it.
 */
public final class AppContent implements Function2 {
    public final boolean isTv;
    public final MainActivity activity;
    public final int classId;

    public AppContent(boolean isTv, MainActivity activity, int classId) {
        this.isTv = isTv;
        this.activity = activity;
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.N();
            return Unit.INSTANCE;
        }
        switch (this.classId) {
            case 1:
                CompositionLocalKt.CompositionLocalProvider(ComponentsKt.LocalIsTv.provides(this.isTv), V.f_2.b(-1048316870, new AppContent(this.isTv, this.activity, 2), composer), composer, 0);
                break;
            case 2:
                ThemeKt.AppTheme(V.f_2.b(1763093474, new AppContent(this.isTv, this.activity, 3), composer), composer, 0);
                break;
            default: {
                final MainActivity activity = this.activity;
                // A game from its id and the save to load (null: none).
                Function2 play = (id, save) -> {
                    MainActivity.launchPlayer$default(activity, ((Number) id).intValue(), (Long) save, false, false, 0, 24);
                    return Unit.INSTANCE;
                };
                Function1 playOffline = id -> {
                    MainActivity.launchPlayer$default(activity, ((Number) id).intValue(), null, false, true, 0, 16);
                    return Unit.INSTANCE;
                };
                Function1 playOnline = id -> {
                    MainActivity.launchPlayer$default(activity, ((Number) id).intValue(), null, true, false, 0, 24);
                    return Unit.INSTANCE;
                };
                // A game's variant (id, variant).
                Function2 playVariant = (id, variant) -> {
                    MainActivity.launchPlayer$default(activity, ((Number) id).intValue(), null, false, false, ((Number) variant).intValue(), 8);
                    return Unit.INSTANCE;
                };
                // Joining a friend's game by its code opens SalaActivity, which asks for the code; an accepted
                // invitation opens it with the room's code.
                Function0 join = () -> {
                    activity.startActivity(new Intent().setClassName(activity, "com.mirotra.app.online.SalaActivity"));
                    return Unit.INSTANCE;
                };
                Function1 joinRoom = room -> {
                    activity.startActivity(new Intent().setClassName(activity, "com.mirotra.app.online.SalaActivity").putExtra("codigo", (String) room));
                    return Unit.INSTANCE;
                };
                NavScaffoldKt.NavScaffold(play, playOffline, join, playOnline, playVariant, composer, 0);
                InvitationDialogKt.InvitationDialog(joinRoom, composer, 0);
                UpdateDialogKt.UpdateDialog(activity, composer, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
