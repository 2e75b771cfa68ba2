// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (staticCompositionLocalOf) under its R8 name.
package N;

import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;

/** A real composition local (app.runtime.StaticCompositionLocal); a(value) = provides(value). */
public class S0_2<T> extends app.runtime.StaticCompositionLocal<T> {
    public S0_2(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    public ProvidedValue<T> a(T value) {
        return provides(value);
    }
}
