package app.core

/** The label of a tilt mode (MotionSensorListener.MODES) as the settings chips and the pause menu show it. */
fun formatMotionMode(mode: String): String = when (mode) {
    "girar" -> "Girar"
    "sacudir" -> "Sacudir"
    "ambos" -> "Girar y sacudir"
    else -> "Apagado"
}
