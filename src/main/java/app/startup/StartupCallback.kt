package app.startup

/** Progress of a download: the file's name and its percentage. */
typealias StartupCallback = (String, Int) -> Unit
