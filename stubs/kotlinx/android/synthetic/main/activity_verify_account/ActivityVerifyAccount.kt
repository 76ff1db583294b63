// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout activity_verify_account: each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_verify_account

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.dalnovex.majorcineplex.R
import android.support.design.widget.TextInputLayout
import kotlinx.android.synthetic.SyntheticViews

/**
 * Each read calls findViewById anew; inside an Activity the plugin kept found views in a
 * per-activity cache, so repeated reads there cost one lookup.
 */
val Activity.tv_click get() = SyntheticViews.find<TextView>(this, R.id.tv_click)
val Activity.ll_tc_part get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_tc_part)
val Activity.fl_back get() = SyntheticViews.find<FrameLayout>(this, R.id.fl_back)
val Activity.et_email get() = SyntheticViews.find<EditText>(this, R.id.et_email)
val Activity.tl_email get() = SyntheticViews.find<TextInputLayout>(this, R.id.tl_email)
val Activity.et_phone get() = SyntheticViews.find<EditText>(this, R.id.et_phone)
val Activity.tl_phone get() = SyntheticViews.find<TextInputLayout>(this, R.id.tl_phone)
val Activity.et_password get() = SyntheticViews.find<EditText>(this, R.id.et_password)
val Activity.et_confirm_password get() = SyntheticViews.find<EditText>(this, R.id.et_confirm_password)
val Activity.tl_password get() = SyntheticViews.find<TextInputLayout>(this, R.id.tl_password)
val Activity.tl_confirm_password get() = SyntheticViews.find<TextInputLayout>(this, R.id.tl_confirm_password)
val Activity.ll_create_account get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_create_account)
