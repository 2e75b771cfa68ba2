/*
 * Picks the single status item shown between the search field and the results by checking states
 * in a fixed order. Loading with no results shows LoadingIndicator. Otherwise a non-null error
 * shows its text, and otherwise a trimmed query of at least 2 characters with nothing found shows
 * a not-found message. If none of these apply, approximate results get a hint that names the
 * trimmed query, and everything else falls to x.c_2.c with a modifier built from 1. Each branch
 * wraps its call in its own S(...)/q(false) pair.
 */
package app.downloads;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.theme.AppColors;
import app.core.ComponentsKt;

import java.util.List;

public final class SearchMessageItem implements R2.f_2 {
    /**
     * Read twice per call: once with results for the spinner test, and again in the not-found
     * test.
     */
    public final MutableState loading;
    public final MutableState results;
    public final MutableState error;
    public final MutableState query;
    /**
     * Matters only when results is non-empty and no earlier branch has matched.
     */
    public final MutableState approximate;

    public SearchMessageItem(MutableState loading, MutableState results, MutableState error, MutableState query, MutableState approximate) {
        this.loading = loading;
        this.results = results;
        this.error = error;
        this.query = query;
        this.approximate = approximate;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        z.j_2 item = (z.j_2) obj;
        N.p_2 composer = (N.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        S2.k_2.e(item, "$this$item");
        if ((intValue & 0x11) == 16 && composer.z()) {
            composer.N();
        } else {
            State loading = this.loading;
            boolean isLoading = (Boolean) loading.getValue();
            State results = this.results;
            // Order matters here: while loading with an empty list the spinner wins even if error
            // is set. For example, loading=true, results=[], error="x" shows LoadingIndicator.
            if (isLoading && ((List) results.getValue()).isEmpty()) {
                composer.S(468528535);
                ComponentsKt.LoadingIndicator(null, composer, 0);
                composer.q(false);
            } else {
                State error = this.error;
                // Reached when not loading, or when loading with results already present. For
                // example, loading=true with two results and a non-null error shows the error.
                if ((String) error.getValue() != null) {
                    composer.S(468529947);
                    String str = (String) error.getValue();
                    S2.k_2.b(str);
                    ComponentsKt.ErrorMessage(str, null, null, composer, 0, 6);
                    composer.q(false);
                } else {
                    State query = this.query;
                    // Requires three things: the query after StringsKt.trim is at least 2 characters,
                    // loading is false at this moment, and there are no results. A 1-character
                    // query never shows this message.
                    if (StringsKt.trim((String) query.getValue()).toString().length() >= 2 && !(Boolean) loading.getValue()
                            && ((List) results.getValue()).isEmpty()) {
                        composer.S(468532762);
                        ComponentsKt.ErrorMessage("No encontramos juegos con ese nombre", null, null, composer, 6, 6);
                        composer.q(false);
                    } else if ((Boolean) this.approximate.getValue() && !((List) results.getValue()).isEmpty()) {
                        // Worked case: query "  abc ", loading=false, one result,
                        // approximate=true. The not-found test fails on the non-empty list, so
                        // this branch shows the hint built from "abc".
                        composer.S(468535909);
                        // The three strings are passed in order: the opening text, the trimmed
                        // query, and the closing question.
                        String text = A.p_2.i("No encontramos exactamente \"", StringsKt.trim((String) query.getValue()).toString(),
                                "\". \u00bfQuisiste decir alguno de estos?");
                        K.W_2.b(
                                text,
                                null,
                                AppColors.textSecondary,
                                L1.v.C(14),
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                composer,
                                3072,
                                0,
                                131058);
                        composer.q(false);
                    } else {
                        composer.S(468540458);
                        // Fallback when nothing above applies, for example an empty or 1-character
                        // query with no results, loading false and no error.
                        x.c_2.c(composer, androidx.compose.foundation.layout.c_2.c(Z.l_2.a, 1));
                        composer.q(false);
                    }
                }
            }
        }
        return E2.o_2.a;
    }
}
