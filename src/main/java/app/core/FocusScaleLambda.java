/*
 * A graphics layer block that reads the shared focused state each time it runs and sets scaleX and
 * scaleY to the same value. BorderedFocusModifier builds it, and that modifier's focus callback
 * writes the state.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * While focused holds true, scaleX and scaleY both get scale. Otherwise both get 1.0.
 */
public final class FocusScaleLambda implements Function1 {
    public final float scale;
    public final MutableState focused;

    public FocusScaleLambda(float scale, MutableState focused) {
        this.scale = scale;
        this.focused = focused;
    }

    @Override
    public final Object invoke(Object scope) {
        GraphicsLayerScope layer = (GraphicsLayerScope)scope;
        Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
        // Reading the state here, not at construction, lets the layer follow focus changes without
        // a new lambda. With scale 1.1, focus gaining and leaving flips both axes between 1.1 and
        // 1.0.
        float value = ((Boolean)this.focused.getValue()).booleanValue() ? this.scale : 1.0F;
        layer.setScaleX(value);
        layer.setScaleY(value);
        return Unit.INSTANCE;
    }
}
