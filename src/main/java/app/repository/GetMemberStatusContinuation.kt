package app.repository

/**
 * Passes code to getPaymentOptions and maps the result through toPaymentOptionModel.
 */
suspend fun MembershipSource.getMemberStatus(code: String): Any {
    return cardApi.getPaymentOptions(code).toPaymentOptionModel()
}
