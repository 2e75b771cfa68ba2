package app.data.model

// The names GameApi and the screens give to the model classes.
typealias OnlineGroup = GameGroup
typealias GameRom = LaunchInfo
typealias SaveState = SavedState
