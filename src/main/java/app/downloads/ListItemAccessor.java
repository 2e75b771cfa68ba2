/*
 * Index accessor handed to a lazy list or grid scope together with a list. Every variant does the
 * same thing: it converts the argument to an int, calls items.get with it and returns null. The
 * element is discarded, and an index outside the list makes List.get throw.
 */
package app.downloads;

import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class ListItemAccessor extends Lambda implements R2.c_2 {
    public final int variant;
    /**
     * Stored by reference, so get reads whatever the list holds at the time of the call.
     */
    public final List items;

    public ListItemAccessor(int variant, List items) {
        // Arity 1 for the Kotlin Lambda base, matching the single-argument invoke.
        super(1);
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // SearchResultsGrid passes 0 and LazyListContent passes 6, which reaches default; both
        // give the same result.
        switch (this.variant) {
            case 0: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 2: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 3: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 4: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 5: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            default: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}
