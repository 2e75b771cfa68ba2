package app.player.support

// The names the player's callers give to one class each.
typealias PlayerActions = PlayerHost
typealias ConnectedState = ReadyStatus
typealias ActiveStatus = ReadyStatus
internal typealias SaveBytesLoadJob = LoadSavedGameTask
typealias DiscProgressCallback = IndexOffsetCallback
typealias SlotAction = PlayerActionRunner
typealias SubmenuAction = SaveLoadAction
typealias SaveSlotComparator = NetworkInterfaceComparator
