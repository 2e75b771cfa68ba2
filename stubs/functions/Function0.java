// Stand-in for kotlin.jvm.functions.Function0 under its one-word-package name.
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
