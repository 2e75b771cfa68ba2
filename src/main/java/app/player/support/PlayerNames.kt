package app.player.support

// The names the player's callers give to one class each.
typealias PlayerActions = PlayerHost
typealias ConnectedState = ReadyStatus
typealias ActiveStatus = ReadyStatus
typealias ListoCargando = ReadyStatus
typealias Listo = LoadingStatus
internal typealias SaveBytesLoadJob = LoadSavedGameTask
typealias PlayerSchema = StateDataUnserializer
typealias DiscProgressCallback = IndexOffsetCallback
typealias SuspSetLandField = (Int, Int) -> Unit
typealias SlotAction = PlayerActionRunner
typealias SubmenuAction = SaveLoadAction
typealias SaveSlotComparator = NetworkInterfaceComparator
