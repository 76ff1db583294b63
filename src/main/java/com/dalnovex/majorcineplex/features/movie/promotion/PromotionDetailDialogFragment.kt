/*
 * Shows one ticket promotion in a full-width dialog and collects a code for it, either typed or
 * filled in by the barcode scanner, then hands that code to a confirm callback. The promotion
 * travels in the fragment arguments: `newInstance` or `Builder` stores it, and `onActivityCreated`
 * reads it back to fill the image and texts and set up the input. Whether the promotion type
 * equals BANK, ignoring case, picks the input's maximum length and the minimum length at which a
 * text watcher enables the confirm button. The scanner button opens `BarcodeScannerActivity`, and
 * `onActivityResult` writes the scanned value into the same field, so the watcher also checks
 * scanned input. The host must call `setOnClickConfirmUsePromotion` before the user confirms,
 * because the callback is kept only in a field and not in the arguments.
 */
package com.dalnovex.majorcineplex.features.movie.promotion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatImageButton
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseCameraActivity
import com.dalnovex.majorcineplex.model.response.PromotionType
import com.dalnovex.majorcineplex.model.response.TicketPromotionModel
import com.dalnovex.majorcineplex.utils.extensions.loadImageUrl
import io.reactivex.functions.Consumer

class PromotionDetailDialogFragment : DialogFragment() {

    /**
     * Receives the edit field's text when confirm is tapped; while it is null, confirm taps do
     * nothing.
     */
    private var confirmConsumer: Consumer<String>? = null

    /**
     * Replaces any earlier callback; only the latest one is called.
     */
    fun setOnClickConfirmUsePromotion(confirm: Consumer<String>) {
        confirmConsumer = confirm
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_promotion_detail_dialog, container)
        return v
    }

    /**
     * Setup runs here rather than in onCreateView so that `requireView()` already has the inflated
     * layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (arguments)?.let {
            // The key must match the one `newInstance` writes; if no promotion was given, the
            // arguments are never set and all of the setup below is skipped.
            val promotionDetail: TicketPromotionModel? = arguments?.getParcelable("PromotionDetailsActivity:PROMOTION_ITEM_RESULT_BUNDLE_KEY")
            promotionDetail?.let { detail ->

                detail.imageUrl?.let {
                    requireView()
                            .findViewById<AppCompatImageView>(R.id.acimv_promotion_select_item)
                            ?.let { img -> img.loadImageUrl(context, it) }
                }

                requireView().findViewById<AppCompatTextView>(R.id.tv_label_head_promotion)?.apply {
                    this.text = detail.promotionName
                }

                requireView().findViewById<AppCompatTextView>(R.id.actv_bottom_selected_text)?.apply {
                    this.text = String.format(
                            getString(R.string.layout_bottom_selected_text),
                            detail.promotionName
                    )
                }

                // A null promotionType never matches, so it takes the non-bank branch; "bank" and
                // "BANK" both match.
                if (detail.promotionType?.toUpperCase() == PromotionType.BANK.value.toUpperCase()) {
                    requireView()
                            .findViewById<AppCompatEditText>(R.id.acedt_bottom_selection_text_edit)
                            ?.apply {
                                // Assigning `filters` replaces any filters from the layout; bank
                                // input is capped at 21 characters and confirm is enabled from 16,
                                // so 15 characters leave it disabled and 16 enable it.
                                this.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(21))
                            }
                    requireView()
                            .findViewById<AppCompatEditText>(R.id.acedt_bottom_selection_text_edit)
                            ?.addTextChangedListener(checkTextChangedPromotion(16))

                } else {

                    requireView()
                            .findViewById<AppCompatEditText>(R.id.acedt_bottom_selection_text_edit)
                            ?.apply {
                                // Other promotions are capped at 20 characters, and confirm is
                                // enabled from 6.
                                this.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
                            }

                    requireView()
                            .findViewById<AppCompatEditText>(R.id.acedt_bottom_selection_text_edit)
                            ?.addTextChangedListener(checkTextChangedPromotion(6))
                }

                requireView().findViewById<AppCompatButton>(R.id.acbtn_bottom_area_confirm)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // The text is read when the button is tapped, so it includes any scanned
                        // value written in by onActivityResult.
                        confirmConsumer?.accept(requireView()
                                .findViewById<AppCompatEditText>(R.id.acedt_bottom_selection_text_edit)
                                ?.text.toString())
                    }
                })

                requireView()
                        .findViewById<AppCompatImageButton>(R.id.acibtn_bottom_open_barcode_scanner)
                        .setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                val i = Intent(context, BarcodeScannerActivity::class.java)
                                // Called on the fragment, so the result comes back to this
                                // fragment's onActivityResult and not only to the host activity.
                                startActivityForResult(i, BaseCameraActivity.OPEN_BARCODE_SCANNER_REQUEST_CODE)
                            }
                        })
            }
        }
    }

    private fun checkTextChangedPromotion(limitText: Int): TextWatcher {
        return object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // Elvis binds tighter than `>=`, so this is `(length or 0) >= limitText`; with a
                // limit of 6, "ABC12" disables confirm and "ABC123" enables it.
                requireView().findViewById<AppCompatButton>(R.id.acbtn_bottom_area_confirm)?.isEnabled = (s.isNullOrEmpty().not() && s?.length ?: 0 >= limitText)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The layout is applied after super.onStart(), and the same setting is also made in
        // onViewCreated.
        val d = dialog
        d?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Only a successful scanner result that carries data is used; every other request still
     * reaches super below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == BaseCameraActivity.OPEN_BARCODE_SCANNER_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null -> {
                val barcodeData = data.getStringExtra("BarcodeScannerActivity:BARCODE_DATA_BUNDLE_KEY")
                if (null != barcodeData)
                    // setText passes through the length filter set above, so a longer scan is cut
                    // to 20 or 21 characters, and it fires the text watcher that updates the
                    // confirm button.
                    requireView().findViewById<AppCompatEditText>(R.id.acedt_bottom_selection_text_edit).setText(barcodeData)
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        //Use this class` nested class to build with desired details
        fun newInstance(promotionDetail: TicketPromotionModel?): PromotionDetailDialogFragment {
            //Create new instance of dialog
            val dialog = PromotionDetailDialogFragment()

            //If promotionDetail available.
            //Save it in the dialog`s arguments
            if (promotionDetail != null) {
                // The arguments are set only when a promotion is given; without them,
                // onActivityCreated leaves the views as the layout defines them.
                val args = Bundle()
                args.putParcelable("PromotionDetailsActivity:PROMOTION_ITEM_RESULT_BUNDLE_KEY", promotionDetail)
                dialog.arguments = args
            }

            return dialog
        }

        /**
         * setPromotionDetail returns the builder for chaining; calling build() without it gives a
         * dialog with no promotion.
         */
        class Builder {
            private var promotionDetail: TicketPromotionModel? = null

            fun setPromotionDetail(promotionDetail: TicketPromotionModel) = apply {
                this.promotionDetail = promotionDetail
            }

            fun build(): PromotionDetailDialogFragment {
                return newInstance(promotionDetail)
            }
        }
    }
}
