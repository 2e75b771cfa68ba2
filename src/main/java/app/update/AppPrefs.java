/*
 * Static facade over a single private SharedPreferences file named "mirotra", shared by every
 * caller through the prefs field. init must run before any other method; until it has, each getter
 * and setter throws Kotlin's uninitialized-property exception naming "prefs". Getters supply
 * defaults when a key is absent: movement "no", opacity 70, vibration on. Session data lives under
 * token, vence and conexiones; isLoggedIn looks only at the token, and clearSession drops all
 * three together. getTvId creates a random identifier on first use and stores it, so later calls
 * return the same value.
 */
package app.update;

import N.W_2;
import N.j0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public abstract class AppPrefs {
    public static SharedPreferences prefs;
    public static final j0_2 state = N.d_2.K(null, W_2.k);

    public static String getMovement() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            String value = sharedPreferences.getString("movimiento", "no");
            // getString can still yield null for a stored null, so the "no" default is applied
            // again here.
            return value == null ? "no" : value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }

    public static int getOpacity() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getInt("opacidad", 70);
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }

    public static String getTvId() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        String string = sharedPreferences.getString("tv_id", null);
        if (string != null) {
            return string;
        }
        // Reached only when no id is stored yet, so a new UUID is made once and reused afterwards.
        String newId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(newId, "toString(...)");
        SharedPreferences sharedPreferences2 = prefs;
        if (sharedPreferences2 != null) {
            // apply writes in the background, but the new id is returned immediately and later
            // reads through the same prefs object see it.
            sharedPreferences2.edit().putString("tv_id", newId).apply();
            return newId;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }

    public static void setOpacity(int opacity) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            // The stored value is clamped to 15..100: 5 is saved as 15, 120 as 100, and 50
            // unchanged.
            sharedPreferences.edit().putInt("opacidad", RangesKt.coerceIn(opacity, 15, 100)).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
    }

    public static boolean isLoggedIn() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString("token", null);
            // A token that is empty or only whitespace counts as logged out, the same as a missing
            // one.
            return !(string == null || StringsKt.isBlank(string));
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }

    public static boolean isVibrateEnabled() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("vibrar", true);
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }

    public static void init(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Only the first call opens the preferences; later calls, even with another context, leave
        // the existing instance in place.
        if (prefs == null) {
            prefs = ctx.getSharedPreferences("mirotra", Context.MODE_PRIVATE);
        }
    }

    public static void setExpiry(long epoch) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putLong("vence", epoch).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
    }

    public static void clearSession() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            // All three session keys are removed in one editor, so a single apply clears them
            // together.
            sharedPreferences.edit().remove("token").remove("vence").remove("conexiones").apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
    }
}
