/*
 * Immutable category record with an id, a console, a name and a total, compared field by field and
 * printed with Spanish labels.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class Category {
    public final int id;
    public final String console;
    public final String name;
    public final int total;

    /**
     * The constructor argument order (console, id, total, name) differs from the field order, so
     * callers must pass them in this order.
     */
    public Category(String console, int id, int total, String name) {
        this.id = id;
        this.console = console;
        this.name = name;
        this.total = total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        // All four fields must match; Intrinsics.areEqual also treats two null consoles or two
        // null names as equal.
        return this.id == category.id && Intrinsics.areEqual(this.console, category.console) && Intrinsics.areEqual(this.name, category.name) && this.total == category.total;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.total) + A.p_2.c(this.name, A.p_2.c(this.console, Integer.hashCode(this.id) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Example output: Categoria(id=3, consola=x, nombre=y, total=10).
        StringBuilder sb = new StringBuilder("Categoria(id=");
        sb.append(this.id);
        sb.append(", consola=");
        sb.append(this.console);
        sb.append(", nombre=");
        sb.append(this.name);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(')');
        return sb.toString();
    }
}
