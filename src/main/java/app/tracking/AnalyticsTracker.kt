package app.tracking

/** The remote-config feature switches (app.config.AnalyticsTracker) under the name the payment screens' Koin lookups use. */
typealias AnalyticsTracker = app.config.AnalyticsTracker
