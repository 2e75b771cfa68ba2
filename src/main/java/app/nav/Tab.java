/*
 * Value type for one tab: its destination route, label text and icon. Equality compares all three
 * fields with Intrinsics.areEqual.
 */
package app.nav;

import app.util.CommonCalls;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

public final class Tab {

    public final String text;
    public final Route page;
    public final ImageVector icon;


    public Tab(Route page, String text, ImageVector icon) {
        this.page = page;
        this.text = text;
        this.icon = icon;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tab)) {
            return false;
        }
        Tab tab = (Tab) obj;
        return Intrinsics.areEqual(this.page, tab.page) && Intrinsics.areEqual(this.text, tab.text) && Intrinsics.areEqual(this.icon, tab.icon);
    }

    public int hashCode() {
        // page and icon must be non-null here, since both are dereferenced; the page hash times 31
        // and the text go through CommonCalls.hashCombine, and the icon hash is added.
        return this.icon.hashCode() + (CommonCalls.hashCombine(this.text, this.page.hashCode() * 31, 31));
    }

    public String toString() {
        return "Pestana(p=" + this.page + ", texto=" + this.text + ", icono=" + this.icon + ")";
    }
}
