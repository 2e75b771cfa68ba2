package app.core

/** The label of a tilt mode (pref "movimiento", one of MotionSensorListener.MODES). */
fun formatMotionMode(mode: String): String = when (mode) {
    "girar" -> "Girar"
    "sacudir" -> "Sacudir"
    "ambos" -> "Girar y sacudir"
    else -> "Apagado"
}
