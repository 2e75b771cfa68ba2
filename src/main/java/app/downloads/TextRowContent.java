/*
 * Wraps two strings as a two-argument callback. Kind 0 shows them with AppScreens.TitleAndSubtitle
 * and any other kind with AppScreens.LabeledText, passing the stored flags, with the low bit set,
 * through N.d_2.V.
 */
package app.downloads;

import app.screens.AppScreens;

public final class TextRowContent implements R2.e_2 {
    public final int kind;
    public final String text;
    public final String label;
    public final int changed;

    /**
     * The parameter order text, flags, kind, label puts the second string last, after the two
     * ints.
     */
    public TextRowContent(String str, int i, int i2, String str2) {
        this.kind = i2;
        this.text = str;
        this.label = str2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                int flags = N.d_2.V(this.changed | 1);
                AppScreens.TitleAndSubtitle(this.text, this.label, composer, flags);
                return E2.o_2.a;
            }
            default: {
                int flags = N.d_2.V(this.changed | 1);
                AppScreens.LabeledText(this.text, this.label, composer, flags);
                return E2.o_2.a;
            }
        }
    }
}
