/*
 * Provides five shared content lambdas that differ only by mode. Modes 0, 1, 3 and 4 pass a fixed
 * Spanish text to K.W_2.b, and mode 2 passes T1.f_2.E() to K.k_2.a. SearchFieldLabels and
 * SettingsComposables wrap the static instances in V.a_2 objects. One object is therefore reused
 * for every call and must keep no per-call data beyond its mode.
 */
package app.downloads;

public final class FieldLabelContent implements R2.e_2 {
    public static final FieldLabelContent nicknameLabel = new FieldLabelContent(0);
    public static final FieldLabelContent gameNameLabel = new FieldLabelContent(1);
    public static final FieldLabelContent iconContent = new FieldLabelContent(2);
    public static final FieldLabelContent usernameLabel = new FieldLabelContent(3);
    public static final FieldLabelContent passwordLabel = new FieldLabelContent(4);
    /**
     * Selects the branch in invoke. 4, any larger value and any negative value all fall through to
     * the default branch, which shows the last text.
     */
    public final int mode;

    public FieldLabelContent(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (mode) {
            case 0:
                N.p_2 composer = (N.p_2) o1;
                // o1 must be the composer and o2 a Number. When the low two bits of o2 equal 2 and
                // composer.z() returns true, only composer.N() runs and nothing is emitted.
                // Example: 2 or 6 takes the skip path if z() is true, while 3 always emits the
                // text.
                if ((((Number) o2).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    K.W_2.b("Apodo (vacío = tu usuario)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return E2.o_2.a;
            case 1:
                N.p_2 composer2 = (N.p_2) o1;
                if ((((Number) o2).intValue() & 3) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    K.W_2.b("Nombre del juego", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return E2.o_2.a;
            case 2:
                N.p_2 composer3 = (N.p_2) o1;
                if ((((Number) o2).intValue() & 3) == 2 && composer3.z()) {
                    composer3.N();
                } else {
                    K.k_2.a(T1.f_2.E(), null, null, 0L, composer3, 48, 12);
                }
                return E2.o_2.a;
            case 3:
                N.p_2 composer4 = (N.p_2) o1;
                if ((((Number) o2).intValue() & 3) == 2 && composer4.z()) {
                    composer4.N();
                } else {
                    K.W_2.b("Usuario", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return E2.o_2.a;
            default:
                N.p_2 composer5 = (N.p_2) o1;
                if ((((Number) o2).intValue() & 3) == 2 && composer5.z()) {
                    composer5.N();
                } else {
                    K.W_2.b("Contraseña", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return E2.o_2.a;
        }
    }
}
