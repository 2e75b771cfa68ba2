// Stand-in for the alignment lambda of Arrangement.spacedBy(space, alignment) under its R8 name (app.layout.SpacingAlignment).
package x;

public final class i extends app.layout.SpacingAlignment {
    public i(int mode, int arity) {
        super(mode, arity);
    }
}
