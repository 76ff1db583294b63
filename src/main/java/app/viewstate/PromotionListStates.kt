package app.viewstate

import com.dalnovex.majorcineplex.domain.models.PromotionModel

// The promotions screen's list states under the names its use case gives them.

/** The partner grid: loading, the partner items, or an error. */
typealias PartnersState = MessageState

/** The in-app promotion banners. */
typealias InAppPromotionsState = HeaderState

/** The lookup of an entered code: loading, the looked-up discount with the code, or an error. */
typealias PromotionCodeState = NoticeState

/** The entered code cleared: the news list shows instead. */
typealias ClearPromotionCodeState = FooterState

/** The promotions to list; [noneSelected] is true when no partner narrows them. */
fun PromotionListState(noneSelected: Boolean, promotions: List<PromotionModel>): CardListState =
    CardListState(noneSelected, ArrayList(promotions))
