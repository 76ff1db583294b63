/*
 * Extends BaseResponse with a result that Gson fills from the "result" key, and adds five methods
 * that build fixed sample results in code instead. Each init method makes TicketType objects with
 * apply, adds them to a list, builds a Summary and a list of DisplayPromotions, and passes these
 * to the NewSetSeatModel constructor. The cinema, seat, session and student fields are left null.
 * Each call replaces result entirely, so only the last init method called decides what readers
 * see. In every fixture the Summary's three values equal originalPrice, priceInCents and discount
 * times quantity of the one ticket type whose quantity is not zero.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.SerializedName

class NewSetSeatResponse : BaseResponse() {
    /**
     * Stays null until Gson finds a "result" key or one of the init methods below assigns it.
     */
    @SerializedName("result") var result: NewSetSeatModel? = null

    /**
     * Builds a plain order of two Normal seats at 14000 each with no promotion, and gives an empty
     * promotions list rather than null.
     */
    fun initTestData() {
        val _TicketTypes = ArrayList<TicketType>()
        // All amounts here are Ints on one scale, so the Summary totals can be checked by hand
        // against quantity and the three price fields.
        val _normal = TicketType().apply {
                code = "0186"
                quantity = 2
                priceInCents = 14000
                areaCategoryCode = "0000000002"
                description = "Normal"
                packageTicket = false
                thirdPartyMemberTicket = false
                availableForLoyaltyMembersOnly = false
                ticketType = "normal"
                applySequence = 1
                displaySequence = 1
                display = true
                discount = 0
                originalPrice = 14000
                maximumSeatApply = 999
                seatLabel = "Normal"
        }
        val _honeymoon = TicketType().apply {
                code = "0187"
                quantity = 0
                priceInCents = 16000
                areaCategoryCode = "0000000003"
                description = "Honeymoon"
                packageTicket = false
                thirdPartyMemberTicket = false
                availableForLoyaltyMembersOnly = false
                ticketType = "normal"
                applySequence = 1
                displaySequence = 2
                display = true
                discount = 0
                originalPrice = 16000
                maximumSeatApply = 999
                seatLabel = "Honeymoon"
        }
        // Only Normal has a non-zero quantity (2); Honeymoon is listed with quantity 0, so it adds
        // nothing to the totals.
        _TicketTypes.add(_normal!!)
        _TicketTypes.add(_honeymoon!!)
        // Worked from Normal: 14000 × 2 = 28000 original, 14000 × 2 = 28000 charged, 0 × 2 = 0
        // discount.
        val _Summary = Summary(
                28000,
                28000,
                0)

        // Arguments are positional: ticket types are fifth, summary eighth and promotions ninth.
        // The other six are null, so getSessionId and getUserSessionId return null for these
        // fixtures.
        val _result = NewSetSeatModel(
                null,
                null,
                null,
                null,
                _TicketTypes,
                null,
                null,
                _Summary,
                ArrayList()
        )
        // The empty apply block changes nothing; the assignment discards whatever result held
        // before.
        result = _result.apply {
        }
    }

    /**
     * Builds an order whose two seats use the M-Gen ticket type, which carries a per-ticket
     * discount, while plain Normal and Honeymoon stay at quantity 0.
     */
    fun initTestSetSeatMGenData() {
        val _TicketTypes = ArrayList<TicketType>()
        // For each ticket, priceInCents is originalPrice minus discount: 14000 - 4000 = 10000.
        // With quantity 2 this gives the Summary's 20000 charged and 8000 discount.
        val _normal = TicketType().apply {
                code = "0564"
                quantity = 2
                priceInCents = 10000
                areaCategoryCode = "0000000002"
                description = "Normal M-Gen"
                packageTicket = false
                thirdPartyMemberTicket = false
                availableForLoyaltyMembersOnly = false
                ticketType = "mgen"
                applySequence = 1
                displaySequence = 1
                display = true
                discount = 4000
                originalPrice = 14000
                maximumSeatApply = 999
                seatLabel = "Normal"
        }
        // Has the same code, area category and price as the plain Normal type in the first
        // fixture, but quantity 0 and applySequence 2, where the M-Gen entry in the same area has
        // 1.
        val _normalBasic = TicketType().apply {
                code = "0186"
                quantity = 0
                priceInCents = 14000
                areaCategoryCode = "0000000002"
                description = "Normal"
                packageTicket = false
                thirdPartyMemberTicket = false
                availableForLoyaltyMembersOnly = false
                ticketType = "normal"
                applySequence = 2
                displaySequence = 1
                display = true
                discount = 0
                originalPrice = 14000
                maximumSeatApply = 999
                seatLabel = "Normal"
        }
        val _honeymoon = TicketType().apply {
                code = "0187"
                quantity = 0
                priceInCents = 16000
                areaCategoryCode = "0000000003"
                description = "Honeymoon"
                packageTicket = false
                thirdPartyMemberTicket = false
                availableForLoyaltyMembersOnly = false
                ticketType = "normal"
                applySequence = 1
                displaySequence = 2
                display = true
                discount = 0
                originalPrice = 16000
                maximumSeatApply = 999
                seatLabel = "Honeymoon"
        }
        _TicketTypes.add(_normal!!)
        _TicketTypes.add(_normalBasic!!)
        _TicketTypes.add(_honeymoon!!)
        // The last value, 8000, equals the total discount 4000 × 2. The flag here is false and the
        // third string is empty, whereas the telco, bank and zero-price fixtures set the flag true
        // and fill that string.
        val _displayPromotion = arrayListOf(
                DisplayPromotions(
                        false,
                        "Normal M-Gen",
                        "",
                        8000
                )
        )
        // 28000 = 14000 × 2 original, 20000 = 10000 × 2 charged, 28000 - 20000 = 8000 saved.
        val _Summary = Summary(
                28000,
                20000,
                8000)
        val _result = NewSetSeatModel(
                null,
                null,
                null,
                null,
                _TicketTypes,
                null,
                null,
                _Summary,
                _displayPromotion
        )
        result = _result.apply {
        }
    }

    /**
     * Builds an order whose two seats both use a promotion ticket type; Normal and Honeymoon stay
     * at quantity 0.
     */
    fun initTestDataPromotionTelco() {
        val _TicketTypes = ArrayList<TicketType>()
        val _normal = TicketType().apply {
                code = "0186"
                quantity = 0
                priceInCents = 14000
                areaCategoryCode = "0000000002"
                description = "Normal"
                packageTicket = false
                thirdPartyMemberTicket = false
                availableForLoyaltyMembersOnly = false
                ticketType = "normal"
                applySequence = 1
                displaySequence = 1
                display = true
                discount = 0
                originalPrice = 14000
                maximumSeatApply = 999
                seatLabel = "Normal"
        }
        val _honeymoon = TicketType().apply {
                code = "0187"
                quantity = 0
                priceInCents = 16000
                areaCategoryCode = "0000000003"
                description = "Honeymoon"
                packageTicket = false
                thirdPartyMemberTicket = false
                availableForLoyaltyMembersOnly = false
                ticketType = "normal"
                applySequence = 1
                displaySequence = 2
                display = true
                discount = 0
                originalPrice = 16000
                maximumSeatApply = 999
                seatLabel = "Honeymoon"
        }
        // priceInCents 9000 = originalPrice 14000 - discount 5000. maximumSeatApply is 1 in every
        // promotion entry, against 999 for the non-promotion types.
        val _Promotion = TicketType().apply {
                code = "0439"
                quantity = 2
                priceInCents = 9000
                areaCategoryCode = "0000000002"
                description = "BGV MJC AIA Vitality NML"
                packageTicket = false
                thirdPartyMemberTicket = false
                availableForLoyaltyMembersOnly = false
                ticketType = "promotion"
                applySequence = 1
                displaySequence = 2
                display = true
                discount = 5000
                originalPrice = 14000
                maximumSeatApply = 1
                seatLabel = "BGV MJC AIA Vitality NML"
        }
        _TicketTypes.add(_normal!!)
        _TicketTypes.add(_honeymoon!!)
        _TicketTypes.add(_Promotion!!)

        // The last value, 5000, matches the discount of one promotion ticket; the Summary below
        // holds the two-ticket total.
        val _displayPromotion = arrayListOf(
                DisplayPromotions(
                        true,
                        "BGV MJC AIA Vitality NML",
                        "BR53CW4",
                        5000
                )
        )
        // 28000 - 18000 = 10000 keeps the first-minus-second rule.
        val _orderSummary = Summary(
                28000,
                18000,
                10000
        )

        val _result = NewSetSeatModel(
                null,
                null,
                null,
                null,
                _TicketTypes,
                null,
                null,
                _orderSummary,
                _displayPromotion
        )
        // As in each init method, this overwrites result, so running two of them in a row keeps
        // only the second one's data.
        result = _result.apply {

        }
    }

    /**
     * Builds a one-seat order that uses a bank promotion ticket; Normal and Honeymoon stay at
     * quantity 0.
     */
    fun initTestDataPromotionBank() {
        val _TicketTypes = ArrayList<TicketType>()
        val _normal = TicketType().apply {
                code = "0186"
                quantity = 0
                priceInCents = 14000
                areaCategoryCode = "0000000002"
                description = "Normal"
                packageTicket = false
                thirdPartyMemberTicket = false
                availableForLoyaltyMembersOnly = false
                ticketType = "normal"
                applySequence = 1
                displaySequence = 1
                display = true
                discount = 0
                originalPrice = 14000
                maximumSeatApply = 999
                seatLabel = "Normal"
        }
        val _honeymoon = TicketType().apply {
                code = "0187"
                quantity = 0
                priceInCents = 16000
                areaCategoryCode = "0000000003"
                description = "Honeymoon"
                packageTicket = false
                thirdPartyMemberTicket = false
                availableForLoyaltyMembersOnly = false
                ticketType = "normal"
                applySequence = 1
                displaySequence = 2
                display = true
                discount = 0
                originalPrice = 16000
                maximumSeatApply = 999
                seatLabel = "Honeymoon"
        }
        // The originalPrice is 12000, not the 14000 of the Normal type in the same area category;
        // 12000 - 3000 gives the 9000 charged.
        val _Promotion = TicketType().apply {
                code = "0439"
                quantity = 1
                priceInCents = 9000
                areaCategoryCode = "0000000002"
                description = "SCB Dis30 NML"
                packageTicket = false
                thirdPartyMemberTicket = false
                availableForLoyaltyMembersOnly = false
                ticketType = "promotion"
                applySequence = 1
                displaySequence = 3
                display = true
                discount = 3000
                originalPrice = 12000
                maximumSeatApply = 1
                seatLabel = "Normal"
        }
        _TicketTypes.add(_normal!!)
        _TicketTypes.add(_honeymoon!!)
        _TicketTypes.add(_Promotion!!)

        val _displayPromotion = arrayListOf(
                DisplayPromotions(
                        true,
                        "SCB Dis30 NML",
                        "1234567890123456",
                        3000
                )
        )
        // Quantity is 1, so the Summary is one ticket's values: 12000, 9000 and 12000 - 9000 =
        // 3000. The 3000 also equals the promotion's last value.
        val _orderSummary = Summary(
                12000,
                9000,
                3000
        )

        val _result = NewSetSeatModel(
                null,
                null,
                null,
                null,
                _TicketTypes,
                null,
                null,
                _orderSummary,
                _displayPromotion
        )
        result = _result.apply {

        }
    }

    /**
     * Builds a one-seat order whose promotion brings the charged price down to zero.
     */
    fun initTestDataPromotion0Bath() {
        val _TicketTypes = ArrayList<TicketType>()
        val _normal = TicketType().apply {
                code = "0186"
                quantity = 0
                priceInCents = 14000
                areaCategoryCode = "0000000002"
                description = "Normal"
                packageTicket = false
                thirdPartyMemberTicket = false
                availableForLoyaltyMembersOnly = false
                ticketType = "normal"
                applySequence = 1
                displaySequence = 1
                display = true
                discount = 0
                originalPrice = 14000
                maximumSeatApply = 999
                seatLabel = "Normal"
        }
        val _honeymoon = TicketType().apply {
                code = "0187"
                quantity = 0
                priceInCents = 16000
                areaCategoryCode = "0000000003"
                description = "Honeymoon"
                packageTicket = false
                thirdPartyMemberTicket = false
                availableForLoyaltyMembersOnly = false
                ticketType = "normal"
                applySequence = 1
                displaySequence = 2
                display = true
                discount = 0
                originalPrice = 16000
                maximumSeatApply = 999
                seatLabel = "Honeymoon"
        }
        // The discount equals originalPrice (12000), so priceInCents is 12000 - 12000 = 0.
        val _Promotion = TicketType().apply {
                code = "0439"
                quantity = 1
                priceInCents = 0
                areaCategoryCode = "0000000002"
                description = "Voucher 0 Bath"
                packageTicket = false
                thirdPartyMemberTicket = false
                availableForLoyaltyMembersOnly = false
                ticketType = "promotion"
                applySequence = 1
                displaySequence = 3
                display = true
                discount = 12000
                originalPrice = 12000
                maximumSeatApply = 1
                seatLabel = "Normal"
        }
        _TicketTypes.add(_normal!!)
        _TicketTypes.add(_honeymoon!!)
        _TicketTypes.add(_Promotion!!)

        val _displayPromotion = arrayListOf(
                DisplayPromotions(
                        true,
                        "Voucher 0 Bath",
                        "123456789012345678",
                        12000
                )
        )
        // A charged total of 0 leaves the discount equal to the whole original: 12000 - 0 = 12000.
        val _orderSummary = Summary(
                12000,
                0,
                12000
        )

        val _result = NewSetSeatModel(
                null,
                null,
                null,
                null,
                _TicketTypes,
                null,
                null,
                _orderSummary,
                _displayPromotion
        )
        // Replaces result with the zero-price order; any fixture set earlier is lost.
        result = _result.apply {

        }
    }
}
