// Stand-in for androidx.compose.material3.TextFieldKt under its R8 name (a = TextField); hands each call on.
@file:JvmName("x_2")

package K

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * TextField(value: String, …) with its parameters and defaults; the slot contents are composable lambdas (V.a_2) and the
 * keyboard options may come as their R8-named holder (D.a0_2).
 */
@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("a")
fun a(
    value: String,
    onValueChange: (String) -> Any?,
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    label: Any? = null,
    placeholder: Any? = null,
    leadingIcon: Any? = null,
    trailingIcon: Any? = null,
    prefix: Any? = null,
    suffix: Any? = null,
    supportingText: Any? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation? = VisualTransformation.None,
    keyboardOptions: Any? = KeyboardOptions.Default,
    keyboardActions: KeyboardActions? = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape? = TextFieldDefaults.shape,
    colors: TextFieldColors? = TextFieldDefaults.colors(),
) {
    TextField(
        value, { onValueChange(it) }, modifier ?: Modifier, enabled, readOnly, textStyle ?: LocalTextStyle.current,
        label as (@Composable () -> Unit)?, placeholder as (@Composable () -> Unit)?, leadingIcon as (@Composable () -> Unit)?,
        trailingIcon as (@Composable () -> Unit)?, prefix as (@Composable () -> Unit)?, suffix as (@Composable () -> Unit)?,
        supportingText as (@Composable () -> Unit)?, isError, visualTransformation ?: VisualTransformation.None,
        (keyboardOptions as? D.a0_2)?.real ?: keyboardOptions as KeyboardOptions? ?: KeyboardOptions.Default, keyboardActions ?: KeyboardActions.Default, singleLine,
        if (singleLine) 1 else maxLines, minLines, interactionSource, shape ?: TextFieldDefaults.shape,
        colors ?: TextFieldDefaults.colors(),
    )
}
