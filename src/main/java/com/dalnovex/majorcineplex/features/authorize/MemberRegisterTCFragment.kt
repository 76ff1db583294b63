/*
 * Shows terms-and-conditions text passed in by the caller. newInstance stores the text both on the
 * field and in the arguments bundle under "tc", and onCreate reads it back from there.
 * onActivityCreated puts the text into the text view. onResume sets an upper-cased title, hides
 * the left action bar item and shows the right one.
 */
package com.dalnovex.majorcineplex.features.authorize

import android.os.Bundle
import android.util.Log
import android.widget.TextView
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment

class MemberRegisterTCFragment : BaseFragment() {
  private lateinit var tv_tc: TextView
  /**
   * Set by newInstance and kept in arguments, which a recreated fragment reads back in onCreate.
   */
  private var tc: String = ""

  override fun layoutId(): Int {
    return R.layout.fragment_register_tc
  }

  companion object {
    fun newInstance(tc: String): MemberRegisterTCFragment {
      val fragment = MemberRegisterTCFragment()
      fragment.tc = tc
      fragment.arguments = Bundle().apply { putString("tc", tc) }
      return fragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // If the arguments lack the key, the field keeps its current value, which starts out empty.
    arguments?.getString("tc")?.let { tc = it }
  }

  override fun onResume() {
    super.onResume()
    // toUpperCase without an argument uses the device's default locale.
    setTitle(getString(R.string.term_conditions).toUpperCase())
    showActionBarLeft(false, false)
    showActionBarRight(true)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    tv_tc = view!!.findViewById(R.id.tv_tc)
    tv_tc.text = tc
  }

  override fun onDestroy() {
    Log.e(TAG, "onDestroy")
    super.onDestroy()
  }
}
