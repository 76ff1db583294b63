package com.dalnovex.majorcineplex.features.mcash.transfer

import android.support.v7.app.AlertDialog
import android.view.View
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.response.MCashResponseResult
import com.dalnovex.majorcineplex.utils.DialogUtils
import kotlin.jvm.internal.Ref

/**
 * A tap on the receiving slot of the transfer screen: a list of the member's other M Cash cards (all but the
 * sending one) opens; the card chosen becomes the receiving card, shows in the slot and closes the list. The
 * list is made once and kept in the shared holder.
 */
internal class TransferFromToClickListener(private val fragment: TransferMCashFragment,
                                           private val isTransferFrom: Boolean,
                                           private val dialog: Ref.ObjectRef<AlertDialog?>,
                                           private val showCard: (MCashResponseResult?) -> Unit) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (isTransferFrom) return
        if (dialog.element == null) {
            val cards = fragment.mCashCardList?.filterNot { it.strCardNo == fragment.mCashCardSend?.strCardNo }
            dialog.element = DialogUtils.createDialogTransferMCashList(fragment.context, R.layout.dialog_transfer_m_cash_list,
                    object : OnClickTicketListener {
                        override fun onClickedItem(item: Any) {
                            val card = item as? MCashResponseResult ?: return
                            fragment.mCashCardReceive = card
                            showCard(card)
                            dialog.element?.dismiss()
                        }
                    }, ArrayList(cards ?: emptyList()))
        }
        dialog.element?.show()
    }
}
