// Stand-in for Composer.Companion.Empty (the value of a never-written slot) under its renamed name.
package app.runtime;

public final class EmptySlot {
    /** The real Composer.Empty, which Composer.rememberedValue() returns for an empty slot. */
    public static final Object INSTANCE = androidx.compose.runtime.Composer.Companion.getEmpty();

    private EmptySlot() {
    }
}
