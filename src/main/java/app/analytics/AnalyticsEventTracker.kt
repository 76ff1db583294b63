package app.analytics

/** The screens' event tracker (AnalyticsTracker) under the name the payment screens' Koin lookups use. */
typealias AnalyticsEventTracker = AnalyticsTracker
