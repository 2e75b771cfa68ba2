// Stand-in for androidx.compose.material3.OutlinedTextFieldKt (OutlinedTextField) under its R8 name (a).
@file:JvmName("x_2")

package K

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * OutlinedTextField with its parameters, defaults and bit layout. The keyboard options and actions come as their
 * R8-named holders (D.a0_2, D.Z_2).
 */
@Composable
@JvmName("a")
fun a(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: D.a0_2? = null,
    keyboardActions: D.Z_2? = null,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape? = null,
    colors: TextFieldColors? = null,
) {
    OutlinedTextField(
        value, onValueChange, modifier, enabled, readOnly, textStyle ?: LocalTextStyle.current, label, placeholder,
        leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation,
        keyboardOptions?.real ?: androidx.compose.foundation.text.KeyboardOptions.Default,
        keyboardActions?.real ?: androidx.compose.foundation.text.KeyboardActions.Default,
        singleLine, maxLines, minLines, interactionSource, shape ?: OutlinedTextFieldDefaults.shape,
        colors ?: OutlinedTextFieldDefaults.colors(),
    )
}
