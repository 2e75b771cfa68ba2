// Stand-in for kotlin.jvm.internal.Lambda under its one-word-package name (the S2.l_2 stand-in).
package jvm;

public abstract class Lambda extends S2.l_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
