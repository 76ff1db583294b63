package repository

/** The location-session holder, as the view model factory names it. */
typealias SessionStore = app.session.SessionStore

/** The payment repository, as the view model factory names it. */
typealias FenleBexCodeBinding = app.repository.PaymentRepository
