/*
 * Resolves the value of a once, when the class loads. It loads the Compose class
 * AndroidCompositionLocals_androidKt through the class loader of r_2, calls its static no-argument
 * getLocalLifecycleOwner, and keeps the result only if it is a p0_2. If the getter carries an
 * E2.a_2 annotation, the result has another type, or any step throws, it falls back to an S0_2
 * built around a_2.f.
 */
package v1;

import E2.j_2;

import N.S0_2;
import N.p0_2;

import S2.k_2;

import androidx.lifecycle.r_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import t3.d_2;

public abstract class b_2 {
    public static final p0_2 a;

    static {
        Object result;
        try {
            ClassLoader classLoader = r_2.class.getClassLoader();
            k_2.b(classLoader);
            // Passing null as the parameter types selects the no-argument getter.
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", null);
            Annotation[] annotations = method.getAnnotations();
            int length = annotations.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    // A null receiver is passed because the getter is static.
                    Object value = method.invoke(null, null);
                    result = value instanceof p0_2 ? (p0_2) value : null;
                    break;
                }
                // A getter carrying the E2.a_2 annotation is not used
                if (annotations[i] instanceof E2.a_2) {
                    result = null;
                    break;
                } else {
                    i++;
                }
            }
        } catch (Throwable th) {
            // Any throwable, from class loading through the reflective call, goes to d_2.q instead
            // of escaping the static initializer.
            result = d_2.q(th);
        }
        // A j_2 result is dropped here, so it also leads to the fallback below.
        if (result instanceof j_2) {
            result = null;
        }
        p0_2 local = (p0_2) result;
        if (local == null) {
            local = new S0_2(a_2.f);
        }
        a = local;
    }
}
