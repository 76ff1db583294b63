package app.promotion.event

import app.action.LoadPartnerList

/** Posted by the promotion list screen: the promotions of the partner named [name] (empty for all). */
class PartnerEvent(name: String) : LoadPartnerList(name)
