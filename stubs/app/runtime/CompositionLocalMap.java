// Stand-in for androidx.compose.runtime.CompositionLocalMap under its renamed name; hands each lookup on.
package app.runtime;

import androidx.compose.runtime.CompositionLocal;

public class CompositionLocalMap implements androidx.compose.runtime.CompositionLocalMap {
    public final androidx.compose.runtime.CompositionLocalMap real;

    public CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        // Unwraps a wrapped map, so wrappers never nest more than one deep.
        this.real = real instanceof CompositionLocalMap ? ((CompositionLocalMap) real).real : real;
    }

    @Override public <T> T get(CompositionLocal<T> key) { return real.get(key); }
    @Override public boolean equals(Object other) {
        return other instanceof CompositionLocalMap && real.equals(((CompositionLocalMap) other).real);
    }
    @Override public int hashCode() { return real.hashCode(); }
}
