/*
 * Shows a screen where the user types an MCash card number and submits it to add the card. When
 * the view is created, it sets the title and turns the host's right action-bar icon into a close
 * button that goes back. It also wires the input so the add button is enabled only while the
 * number is non-empty. Tapping add sends the number through the lazily built members service via
 * RestHelper. A 200 response shows a toast and leaves the screen, while other codes and request
 * errors show a message dialog.
 */
package com.dalnovex.majorcineplex.features.mcash.add

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.View
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.request.AddMcashRequest
import com.dalnovex.majorcineplex.model.response.AddMCashResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.view.custom.EditTextViewLayout
import io.reactivex.functions.Consumer

class AddMCashFragment : BaseFragment() {
    private lateinit var edCardNumber: EditTextViewLayout
    private lateinit var edSecurityCode: EditTextViewLayout
    private lateinit var tvAdd: AppCompatTextView

    /**
     * Built on first use, which is the add tap, so the fragment must be attached to an activity by
     * then or the !! throws.
     */
    private val mMembersService by lazy {
        ServiceFactory.makeService(MembersService::class.java,activity!!)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_add_mcash
    }

    companion object {
        fun newInstance(): AddMCashFragment {
            return AddMCashFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Action bar setup runs before initView, and both rely on the host activity and the
        // inflated view that onViewCreated provides.
        setUpActionBar()
        initView()
    }

    private fun setUpActionBar() {
        setTitle(getString(R.string.add_m_cash_card_title))
        showActionBarRight(true)
        showActionBarLeft(false, false)

        // The close icon lives in the host activity's action bar, not this layout, so these
        // lookups do nothing if mActivity is null or lacks that view.
        mActivity?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)
                ?.setImageDrawable(Utils.getDrawable(activity, R.drawable.ic_close))

        mActivity?.findViewById<AppCompatImageView>(R.id.img_action_bar_right)
                ?.setOnClickListener {
                    activity?.onBackPressed()
                }
    }

    private fun initView() {
        edCardNumber = view!!.findViewById(R.id.ed_add_mcash_card_number)

        tvAdd = view!!.findViewById(R.id.tv_add_mcash_card)

        edCardNumber.setOnQueryTextListener(object : EditTextViewLayout.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Clearing the field back to empty disables the button again, so a blank number
                // cannot be submitted after typing.
                tvAdd.isEnabled = newText.isNotEmpty()
                return true
            }

        })

        tvAdd.setOnClickListener {
            val mRequest = AddMcashRequest(edCardNumber.getText().toString())

            RestHelper.makeRequest(activity!!, mMembersService?.addMcash(RequestHelper.getRequestBodyInRaw(mRequest)),
                    true, Consumer<AddMCashResponse>{
                // any code other than 200 is shown to the user as an error message
                when(it.code){
                    200->{
                        // The keyboard is hidden before the confirmation toast and the back
                        // navigation that closes this screen.
                        mActivity?.hideSoftKeyboard()
                        DialogUtils.showToastDialog(mActivity as Context, mActivity?.getString(
                                R.string.my_m_cash_added_mcard))
                        mActivity?.onBackPressed()
                    }
                    else->{
                        DialogUtils.showMessageDialog(activity,it.message)
                    }
                }

            },
                    Consumer<ErrorEntity>{
                        // Request failures passed back as an ErrorEntity use the same message
                        // dialog as non-200 codes.
                        DialogUtils.showMessageDialog(activity,it.message)
                    },
                    Consumer<Unit>{},
                    true
            )
        }
    }

}
