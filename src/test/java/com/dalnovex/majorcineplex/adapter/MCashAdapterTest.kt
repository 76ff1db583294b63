/*
 * Drives the card-wallet adapter under Robolectric. Each test builds the adapter with a card list,
 * a boolean flag and a listener that logs every callback as text. It then binds a holder per
 * position, clicks views and compares the log. Rows are one per card plus a trailing add-card row.
 * Which actions report anything depends on the number of cards, each card's default flag and the
 * flag argument.
 */
package com.dalnovex.majorcineplex.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.response.MCashResponseResult
import com.dalnovex.majorcineplex.view.viewholder.MCashViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MCashAdapterTest {

    /**
     * Wraps the test application in the app theme so that the row layouts inflate under it.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val clicks = mutableListOf<String>()
    private val listener = object : MCashAdapter.OnMCashClickListener {
        override fun onAddNewCard() { clicks += "add" }
        override fun onSetDefaultCard(strCardNo: String?) { clicks += "default $strCardNo" }
        override fun onTopUp(position: Int) { clicks += "topup $position" }
        override fun onTranfer(item: MCashResponseResult) { clicks += "transfer ${item.strCardNo}" }
    }

    /**
     * Every card has balance 120.75, so the expected "120" shows the fraction is dropped, not
     * rounded: rounding would give "121".
     */
    private fun card(number: String, isDefault: Boolean) = MCashResponseResult().apply {
        strCardNo = number
        this.isDefault = isDefault
        strBalance = 120.75f
        name = "M Cash"
    }

    /**
     * Every position is created with view type 0 in a fresh parent. The one row layout therefore
     * holds both the card part and the add-card part, and binding chooses which one is visible.
     */
    private fun bind(adapter: MCashAdapter, position: Int): View {
        val holder: MCashViewHolder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, position)
        return holder.view
    }

    @Test
    fun cardsThenAnAddCardRowWithTheirActions() {
        val adapter = MCashAdapter(context, arrayListOf(card("1111", true), card("2222", false)), false, listener)
        // Two cards plus the add-card row give 3.
        assertEquals(3, adapter.itemCount)

        val first = bind(adapter, 0)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.tv_is_default).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.tv_as_default).visibility)
        assertEquals("120", first.findViewById<TextView>(R.id.tv_amount).text.toString())
        // Transfer hands over the whole item, logged here by its card number, while top-up reports
        // only the position.
        first.findViewById<View>(R.id.tv_my_mcash_transfer).performClick()
        first.findViewById<View>(R.id.tv_my_mcash_top_up).performClick()

        val second = bind(adapter, 1)
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.tv_as_default).visibility)
        // Only the non-default card shows the set-as-default action, and it reports that card's
        // number.
        second.findViewById<View>(R.id.tv_as_default).performClick()

        val last = bind(adapter, 2)
        assertEquals(View.GONE, last.findViewById<View>(R.id.ll_cash_item).visibility)
        assertEquals(View.VISIBLE, last.findViewById<View>(R.id.ll_add_card).visibility)
        last.findViewById<View>(R.id.ll_add_card).performClick()

        assertEquals(listOf("transfer 1111", "topup 0", "default 2222", "add"), clicks)
    }

    @Test
    fun aSingleCardCannotTransferAndDisabledTopUpDoesNothing() {
        // With a single card, transfer reports nothing; with the flag true, top-up reports nothing
        // either.
        val adapter = MCashAdapter(context, arrayListOf(card("1111", true)), true, listener)
        val row = bind(adapter, 0)
        row.findViewById<View>(R.id.tv_my_mcash_transfer).performClick()
        row.findViewById<View>(R.id.tv_my_mcash_top_up).performClick()
        assertEquals(emptyList<String>(), clicks)
    }
}
