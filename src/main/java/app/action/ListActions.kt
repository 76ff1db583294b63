package app.action

/** What the partner promotion list asks [app.promotion2.PromotionListUseCase] to load. */
abstract class ListAction

/** Loads the promotions of the partner named [partner]. */
open class LoadPartnerList(@JvmField val partner: String) : ListAction()
