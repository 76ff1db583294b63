/*
 * Checks the stored-card list adapter. A card row shows the number and owner, and its delete
 * button reports the card and its position. The last entry, made with initWith(true), gets view
 * type 1: its whole row is clickable and reports null for both item and position. Each holder is
 * created with the view type of the position it is bound to.
 */
package com.dalnovex.majorcineplex.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.CreditCardItemClickedListener
import com.dalnovex.majorcineplex.model.response.PaymentCardModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentCardListAdapterTest {

    @Test
    fun storedCardsCanBeDeletedAndTheLastRowAddsACard() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val card = PaymentCardModel().apply { cardNumber = "4111 XXXX XXXX 1111"; ownerName = "ANN LEE" }
        val clicks = mutableListOf<String>()
        // A fresh model set up with initWith(true) is the entry that becomes the add-card row.
        val adapter = PaymentCardListAdapter(arrayListOf(card, PaymentCardModel().initWith(true)), object : CreditCardItemClickedListener {
            // String templates render nulls as "null", so the add-row entry in the log records
            // both arguments.
            override fun onItemClick(item: PaymentCardModel?, position: Int?) { clicks += "add $item $position" }
            override fun onItemDeleteClick(item: PaymentCardModel?, position: Int?) { clicks += "delete ${item?.cardNumber} $position" }
        })
        val parent = FrameLayout(context)
        // Maps each position to its view type: 0 for the stored card, 1 for the add entry.
        assertEquals(listOf(0, 1), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })

        val cardRow = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(cardRow, 0)
        assertEquals("4111 XXXX XXXX 1111", cardRow.itemView.findViewById<TextView>(R.id.actv_credit_debit_number).text.toString())
        assertEquals("ANN LEE", cardRow.itemView.findViewById<TextView>(R.id.actv_credit_debit_owner_name).text.toString())
        cardRow.itemView.findViewById<View>(R.id.acbtn_card_payment_delete).performClick()

        val addRow = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1))
        adapter.onBindViewHolder(addRow, 1)
        // The click goes to the row view itself, not to a child, and that is what triggers the add
        // callback.
        addRow.itemView.performClick()

        assertEquals(listOf("delete 4111 XXXX XXXX 1111 0", "add null null"), clicks)
    }
}
