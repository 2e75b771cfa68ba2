package app.startup

/** Progress of a download: the file's name and its percentage. */
typealias DownloadProgress = (String, Int) -> Unit
