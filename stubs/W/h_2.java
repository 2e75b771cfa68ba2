// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder under its R8 name: hands on to the real holder.
package W;

import androidx.compose.runtime.saveable.SaveableStateHolder;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class h_2 {
    public final SaveableStateHolder real;

    public h_2(SaveableStateHolder real) {
        this.real = real;
    }

    /** SaveableStateProvider(key, content): the content's saveable state is kept under key. */
    public void a(Object key, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        real.SaveableStateProvider(key, content, composer, changed);
    }
}
