package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The default factory of ComponentsKt.LocalIsTv (the TV flag): without a provider the screen is not a TV.
 * mode picks the factory; mode 3 is the only one used.
 */
public final class LocalDefaultFactory implements Function0<Boolean> {
    public final int mode;

    public LocalDefaultFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public Boolean invoke() {
        return Boolean.FALSE;
    }
}
