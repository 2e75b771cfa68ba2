/*
 * Immutable console record holding an id, a full name, a short name, a color, a total and an
 * optional banner. It compares with value equality over all six fields and prints a
 * Spanish-labelled debug string.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class Console {
    public final String id;
    public final String name;
    public final String shortName;
    public final int color;
    public final int total;
    public final String banner;

    public Console(String id, String name, String shortName, int color, int total, String banner) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.color = color;
        this.total = total;
        this.banner = banner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Console)) {
            return false;
        }
        Console console = (Console) obj;
        // Every field takes part, with color and total compared as plain ints and the string
        // fields null-tolerant through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.id, console.id) && Intrinsics.areEqual(this.name, console.name) && Intrinsics.areEqual(this.shortName, console.shortName) && this.color == console.color && this.total == console.total && Intrinsics.areEqual(this.banner, console.banner);
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so id must be non-null for hashing, unlike in equals.
        int partialHash = r.i.a(this.total, r.i.a(this.color, A.p_2.c(this.shortName, A.p_2.c(this.name, this.id.hashCode() * 31, 31), 31), 31), 31);
        String banner = this.banner;
        // A null banner adds 0, so two consoles differing only in null versus non-null banner
        // usually hash differently but still hash consistently with equals.
        return partialHash + (banner == null ? 0 : banner.hashCode());
    }

    @Override
    public final String toString() {
        // Example output: Consola(id=a, nombre=b, corto=c, color=1, total=2, banner=null).
        StringBuilder sb = new StringBuilder("Consola(id=");
        sb.append(this.id);
        sb.append(", nombre=");
        sb.append(this.name);
        sb.append(", corto=");
        sb.append(this.shortName);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", banner=");
        sb.append(this.banner);
        sb.append(')');
        return sb.toString();
    }
}
