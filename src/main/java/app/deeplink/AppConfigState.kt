package app.deeplink

// The config value the main screen observes: NoOpConfig or AppVersionConfig.
typealias AppConfigState = ConfigBase
