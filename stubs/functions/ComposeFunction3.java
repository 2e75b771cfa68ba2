// Stand-in for kotlin.jvm.functions.Function3 (a composable lambda body) under its one-word-package name.
package functions;

public interface ComposeFunction3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
