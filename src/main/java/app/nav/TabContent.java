/*
 * Composable lambda that hosts one route's screen inside scaffold. It builds a NavContent for
 * route with the shared callbacks and items, wraps it with f_2.b and passes it to scaffold.a under
 * a string key.
 */
package app.nav;

import kotlin.Unit;
import N.p_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import V.f_2;
import W.h_2;
import X.q_2;

public final class TabContent implements Function2 {

    public final Function0 action;
    public final h_2 scaffold;
    public final Route route;
    public final q_2 items;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function2 footer;
    public final Function2 content;


    public TabContent(h_2 scaffold, Route route, q_2 items, Function2 content, Function0 action, Function1 onSelect, Function1 onChange, Function2 footer) {
        this.scaffold = scaffold;
        this.route = route;
        this.items = items;
        this.content = content;
        this.action = action;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.footer = footer;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Same skip rule as NavContent: when the low two bits equal 2 and composer.z() is true, it
        // calls N() instead of rendering.
        if ((((Number) obj2).intValue() & 3) == 2 && ((p_2) obj).z()) {
            ((p_2) obj).N();
        } else {
            h_2 tabScaffold = this.scaffold;
            // State key: route plus current back stack depth
            StringBuilder sb = new StringBuilder();
            sb.append(this.route.route);
            sb.append('#');
            sb.append(this.items.size());
            // The depth makes the key change on every push or pop even when route stays the same,
            // e.g. a Home route with three items gives "inicio#3".
            String key = sb.toString();
            tabScaffold.a(key, f_2.b(1557089175, new NavContent(this.route, this.content, this.action, this.onSelect, this.onChange, this.footer, this.items), (p_2) obj), (p_2) obj, 48);
        }
        return Unit.INSTANCE;
    }
}
