package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * While visible holds true, d and e both get alpha. Otherwise both get 1.0.
 */
public final class AlphaByFlagLambda implements Function1 {
    public final float alpha;
    public final MutableState visible;

    public AlphaByFlagLambda(float alpha, MutableState visible) {
        this.alpha = alpha;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object scope) {
        GraphicsLayerScope layer = (GraphicsLayerScope)scope;
        // scope must be non-null, or this check throws.
        Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
        float value = ((Boolean)this.visible.getValue()).booleanValue() ? this.alpha : 1.0F;
        layer.setScaleX(value);
        layer.setScaleY(value);
        return Unit.INSTANCE;
    }
}
