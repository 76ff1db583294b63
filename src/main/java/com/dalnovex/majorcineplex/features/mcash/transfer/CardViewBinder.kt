package com.dalnovex.majorcineplex.features.mcash.transfer

import android.support.v7.widget.AppCompatTextView
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.response.MCashResponseResult
import com.dalnovex.majorcineplex.utils.StringUtils
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.commaInMoney

/**
 * Shows an M Cash card in one slot of the transfer screen (sending or receiving): its name, number and balance
 * in baht, as the transfer card list shows them. A null card leaves the slot as it is.
 */
internal class CardViewBinder(private val fragment: TransferMCashFragment,
                              private val tvCardNumberName: AppCompatTextView,
                              private val tvCardNumber: AppCompatTextView,
                              private val tvPoint: AppCompatTextView) : (MCashResponseResult?) -> Unit {

    override fun invoke(card: MCashResponseResult?) {
        card ?: return
        val context = fragment.context ?: return
        tvCardNumberName.text = card.name
        tvCardNumber.text = context.getString(R.string.my_m_cash_card_no, card.strCardNo)
        tvPoint.text = StringUtils.addUnitIntoValue(
                context = context,
                data = card.strBalance?.toInt().commaInMoney(),
                unit = context.getString(R.string.thai_money),
                defaultColor = Utils.getColor(context, R.color.black_30))
    }
}
