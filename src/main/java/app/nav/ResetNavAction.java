/*
 * Zero-argument navigation command over items, chosen by classId. It can drop the last entry,
 * reset to Home alone or push Downloads. Any other id logs out by clearing ResultCache and items
 * and pushing Login(null). NavContent uses id 2 on the home screen and id 3 on settings.
 */
package app.nav;

import app.core.ResultCache;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import R2.Function0;
import X.q_2;


public final class ResetNavAction implements Function0 {

    // Selects which of the merged lambda bodies runs
    public final int classId;
    public final q_2 items;

    public ResetNavAction(q_2 items, int classId) {
        this.items = items;
        this.classId = classId;
    }

    @Override
    public Object invoke() {
        switch (classId) {
            case 0:
                // Removes the last element of items.
                this.items.remove(CollectionsKt.getLastIndex(this.items));
                return Unit.INSTANCE;
            case 1:
                // Clearing first makes Home the only entry, e.g. [Home, Game(3)] becomes [Home].
                this.items.clear();
                this.items.add(Home.HOME);
                return Unit.INSTANCE;
            case 2:
                this.items.add(Downloads.DOWNLOADS);
                return Unit.INSTANCE;
            default:
                ResultCache.cache.clear();
                this.items.clear();
                this.items.add(new Login(null));
                return Unit.INSTANCE;
        }
    }
}
