/*
 * Pairs a screen rectangle with the text that describes it.
 */
package com.pelreno.radialgamepad.library.accessibility

import android.graphics.Rect

data class AccessibilityBox(val rect: Rect, val text: String)
