/*
 * Runs action on invoke only if condition was true at construction, and otherwise does nothing.
 * Either way it returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalActionLambda implements Function0 {
    public final boolean condition;
    public final Function0 action;

    public ConditionalActionLambda(boolean condition, Function0 action) {
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (this.condition) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
