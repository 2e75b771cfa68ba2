// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (staticCompositionLocalOf) under its renamed name.
package app.runtime;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;

/** A real ProvidableCompositionLocal: Kotlin reads it with .current and provides it with provides(value). */
public class StaticCompositionLocal<T> extends ProvidableCompositionLocal<T> {
    public StaticCompositionLocal(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    /** What StaticProvidableCompositionLocal answers: a plain value with no state or policy. */
    @Override
    public ProvidedValue<T> defaultProvidedValue$runtime_release(T value) {
        return new ProvidedValue<>(this, value, value == null, null, null, null, false);
    }
}
