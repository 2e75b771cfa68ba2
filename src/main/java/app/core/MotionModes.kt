package app.core

/** The label of a motion-control mode (the pref "movimiento", one of MotionSensorListener.MODES). */
fun formatMotionMode(mode: String): String = when (mode) {
    "girar" -> "Inclinar"
    "sacudir" -> "Sacudir"
    "ambos" -> "Inclinar y sacudir"
    else -> "Apagado"
}
