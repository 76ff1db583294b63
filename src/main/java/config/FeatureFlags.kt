package config

/** The remote feature switches (isEnabled by name), as the ticket summary injects them. */
typealias FeatureFlags = app.config.AnalyticsTracker
