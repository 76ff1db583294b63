package app.repository

import prefs.PreferenceStore

/*
 * Names the login-flow view models (ConsentSyncUseCase, BaseRequestHandler) give to classes that
 * exist under other names.
 */

/** The membership consent source the consent step loads its purposes from: [ConfigUseCase]. */
typealias PayPlusFragmentCompanion = ConfigUseCase

/** The local store of the login flow: [PreferenceStore]. */
typealias BaseConsentBinding = PreferenceStore

/** The member's bookings the login flow loads after sign-in: [MembershipRepository]. */
typealias NotificationHandler = MembershipRepository
