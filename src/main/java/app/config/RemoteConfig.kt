package app.config

// Firebase Remote Config under the name the promotion use case gives it.
typealias RemoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig
