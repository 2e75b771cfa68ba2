/*
 * Holds a loading screen status: a message plus a progress value. PlayerUiState starts with -1
 * here before any percent is known, and the download runnables set 0 to 100 style percents.
 */
package app.player.support;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingStatus extends ScreenStatus {
    public final String texto;
    public final int progreso;

    public LoadingStatus(String texto, int progreso) {
        super();
        this.texto = texto;
        this.progreso = progreso;
    }

    /** The names the screen reads. */
    public final String getMessage() {
        return texto;
    }

    public final int getProgress() {
        return progreso;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingStatus)) {
            return false;
        }
        LoadingStatus other = (LoadingStatus) o;
        String otherTexto = other.texto;
        if (!Intrinsics.areEqual(this.texto, otherTexto)) {
            return false;
        }
        // Two statuses are equal only when texto matches, with two nulls counting as equal, and
        // progreso is the same number.
        return progreso == other.progreso;
    }

    @Override
    public final int hashCode() {
        int result = texto.hashCode() * 31;
        return Integer.hashCode(progreso) + result;
    }

    @Override
    public final String toString() {
        // The class is labelled Preparando here, not LoadingStatus.
        return "Preparando(texto=" + texto + ", progreso=" + progreso + ")";
    }
}
