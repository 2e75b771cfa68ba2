// Stand-in for kotlin.jvm.functions.Function3 under a one-word-package name.
package functions;

public interface ComposeFunction3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
