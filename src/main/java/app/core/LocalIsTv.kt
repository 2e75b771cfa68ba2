package app.core

import androidx.compose.runtime.CompositionLocal

/**
 * The TV flag under the names the Kotlin screens read. It is the one local ComponentsKt.LocalIsTv, which
 * the root (ui.AppContent) provides; a TV is also the wide layout.
 */
@Suppress("UNCHECKED_CAST")
val LocalIsTv: CompositionLocal<Boolean> = ComponentsKt.LocalIsTv as CompositionLocal<Boolean>

val LocalWideLayout: CompositionLocal<Boolean> = LocalIsTv
