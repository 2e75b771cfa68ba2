// Stand-in for androidx.compose.foundation.text.KeyboardActions under its R8 name (the onGo and onNext handlers).
package D

import androidx.compose.foundation.text.KeyboardActions

/** KeyboardActions(onGo, onNext); each handler is called with the action scope as a D.Y_2. */
class Z_2(onGo: ((Any?) -> Any?)?, onNext: ((Any?) -> Any?)?, mask: Int) {
    @JvmField
    val real = KeyboardActions(
        onGo = onGo?.let { handler -> { handler(Y_2(this)) } },
        onNext = onNext?.let { handler -> { handler(Y_2(this)) } },
    )
}
