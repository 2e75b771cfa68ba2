/*
 * Navigation route for one console screen, carrying its id and display name; the route string is
 * "consola:" followed by the id.
 */
package app.nav;

import kotlin.jvm.internal.Intrinsics;

public final class Console extends Route {
    public final String consoleId;
    public final String consoleName;

    /**
     * consoleId must be non-null because String.concat and hashCode both dereference it; hashCode
     * also dereferences consoleName.
     */
    public Console(String consoleId, String consoleName) {
        super("consola:".concat(consoleId));

        this.consoleId = consoleId;
        this.consoleName = consoleName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Console)) {
            return false;
        }
        Console console = (Console) obj;
        return Intrinsics.areEqual(this.consoleId, console.consoleId) && Intrinsics.areEqual(this.consoleName, console.consoleName);
    }

    public int hashCode() {
        // Equals 31 times the id hash plus the name hash, so it agrees with equals, which compares
        // both fields.
        return this.consoleName.hashCode() + (this.consoleId.hashCode() * 31);
    }

    public String toString() {
        return "Consola(id=" + this.consoleId + ", nombre=" + this.consoleName + ")";
    }
}
