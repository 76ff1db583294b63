package app.data

// The promotions' repository under the name the promotion use case gives it.
typealias UserRepository = app.repository.PromotionRepository
