/*
 * Holds an error screen status, with a title and a text, as a ScreenStatus with value equality.
 */
package app.player.support;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorStatus extends ScreenStatus {
    public final String titulo;
    public final String texto;

    public ErrorStatus(String titulo, String texto) {
        super();
        this.titulo = titulo;
        this.texto = texto;
    }

    /** The names the screen reads. */
    public final String getTitle() {
        return titulo;
    }

    public final String getMessage() {
        return texto;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorStatus)) {
            return false;
        }
        ErrorStatus other = (ErrorStatus) o;
        String otherTitulo = other.titulo;
        // Intrinsics.areEqual counts two null fields as equal, so two errors with null titles
        // still compare equal.
        if (!Intrinsics.areEqual(this.titulo, otherTitulo)) {
            return false;
        }
        if (!Intrinsics.areEqual(texto, other.texto)) {
            return false;
        }
        return true;
    }

    /**
     * Hash is titulo * 31 + texto, built from the same fields that equals compares; a null field
     * counts as 0.
     */
    @Override
    public final int hashCode() {
        int result = (titulo == null ? 0 : titulo.hashCode()) * 31;
        return (texto == null ? 0 : texto.hashCode()) + result;
    }

    @Override
    public final String toString() {
        // Shows the fields under their stored names. For example, title "Fallo" and text "Sin red"
        // give Error(titulo=Fallo, texto=Sin red).
        return "Error(titulo=" + titulo + ", texto=" + texto + ")";
    }
}
