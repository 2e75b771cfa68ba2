/*
 * Builds a focusable, clickable modifier on the receiver in this order: a scaling graphics layer,
 * a border, a focus listener, a clip to the given shape, and a click handler. One MutableState of
 * Boolean ties them together. FocusScaleLambda reads it when the layer runs, the border width and
 * color are picked from it during composition, and MultiModeCallback mode 0 writes it on each
 * focus change. Each stored object is built only when composer.I() returns the empty marker or,
 * for the two lambdas, when their captured input reports a change.
 */
package app.core;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.Shape;
import app.border.Borders;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * While focused, this applies scale through the layer block and draws a 3.0 white border.
 * Otherwise it draws a 0.0 transparent border.
 */
public final class BorderedFocusModifier implements Function3 {
    public final float scale;
    public final Shape shape;
    /**
     * May be null. The focus callback then updates only the shared state.
     */
    public final Function1 onFocus;
    public final Function0 onClick;

    public BorderedFocusModifier(float scale, Shape shape, Function1 onFocus, Function0 onClick) {
        this.scale = scale;
        this.shape = shape;
        this.onFocus = onFocus;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        Modifier modifier = (Modifier)receiver;
        N.p_2 composer = (N.p_2)composerArg;
        ((Number)changed).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.S(830345735);
        composer.S(959135261);
        Object remembered = composer.I();
        N.W_2 empty = N.l_2.a;
        // The state starts as false and is created only when the slot reads as the empty marker,
        // so the layer block and the focus callback built in this call capture the same instance.
        if (remembered == empty) {
            remembered = N.d_2.K(Boolean.FALSE, N.W_2.k);
            composer.c0(remembered);
        }

        MutableState focused = (MutableState)remembered;
        composer.q(false);
        composer.S(959137431);
        float scale = this.scale;
        boolean scaleChanged = composer.c(scale);
        Object layerBlock = composer.I();
        // The layer block is rebuilt only when scale changes or nothing is stored yet, so it
        // always sees the current scale.
        if (scaleChanged || layerBlock == empty) {
            layerBlock = new FocusScaleLambda(scale, focused);
            composer.c0(layerBlock);
        }

        Function1 layerLambda = (Function1)layerBlock;
        composer.q(false);
        Modifier layered = GraphicsLayerModifierKt.graphicsLayer(modifier, layerLambda);
        // Width and color are both chosen from the focused state during this pass, so they switch
        // together. Scale is read later, inside the layer block.
        float borderWidth = ((Boolean)focused.getValue()).booleanValue() ? 3.0F : 0.0F;
        long color = ((Boolean)focused.getValue()).booleanValue() ? g0.u_2.c : g0.u_2.f;
        g0.U_2 brush = new g0.U_2(color);
        Shape shape = this.shape;
        Modifier bordered = Borders.border(layered, borderWidth, brush.brush, shape);
        composer.S(959143635);
        Function1 onFocus = this.onFocus;
        // Only onFocus is compared here. The focused state is captured too but is not part of the
        // check.
        boolean onFocusChanged = composer.f(onFocus);
        Object focusBlock = composer.I();
        if (onFocusChanged || focusBlock == empty) {
            focusBlock = new MultiModeCallback(onFocus, 0, focused);
            composer.c0(focusBlock);
        }

        Function1 focusLambda = (Function1)focusBlock;
        composer.q(false);
        Modifier clipped = ClipKt.clip(FocusChangedModifierKt.onFocusChanged(bordered, focusLambda), shape);
        composer.S(959147362);
        Object source = composer.I();
        // The interaction source has no input to compare, so it is created only when the slot
        // reads as empty, and is then handed to the click step.
        if (source == empty) {
            source = InteractionSourceKt.MutableInteractionSource();
            composer.c0(source);
        }

        MutableInteractionSource interactionSource = (MutableInteractionSource)source;
        composer.q(false);
        // The click step wraps the clipped modifier last and receives the interaction source, true
        // and onClick. Its result is what invoke returns.
        Modifier result = androidx.compose.foundation.a_2.c(clipped, interactionSource, null, true, null, null, this.onClick);
        composer.q(false);
        return result;
    }
}
