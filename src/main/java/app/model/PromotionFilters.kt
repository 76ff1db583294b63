package app.model

// What narrows the promotions list, as the promotion use case names it: the showtime the list is
// for (null for none) and the channels a promotion is redeemed through.
typealias PromotionFilter = SelectedShowtimeModel?
typealias RedemptionChannel = Channel
