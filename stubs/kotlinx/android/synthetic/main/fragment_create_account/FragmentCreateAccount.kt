// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout fragment_create_account: each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_create_account

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.support.v4.app.Fragment
import com.dalnovex.majorcineplex.R
import android.support.design.widget.TextInputLayout
import kotlinx.android.synthetic.SyntheticViews

/**
 * Each read goes through getView() afresh; the plugin instead cached found views per fragment and
 * cleared that cache in onDestroyView. Both give null while no view exists.
 */
val Fragment.tv_text_confirm get() = SyntheticViews.find<TextView>(this, R.id.tv_text_confirm)
val Fragment.fl_back get() = SyntheticViews.find<FrameLayout>(this, R.id.fl_back)
val Fragment.et_email get() = SyntheticViews.find<EditText>(this, R.id.et_email)
val Fragment.tl_email get() = SyntheticViews.find<TextInputLayout>(this, R.id.tl_email)
val Fragment.et_phone get() = SyntheticViews.find<EditText>(this, R.id.et_phone)
val Fragment.tl_phone get() = SyntheticViews.find<TextInputLayout>(this, R.id.tl_phone)
val Fragment.et_password get() = SyntheticViews.find<EditText>(this, R.id.et_password)
val Fragment.et_confirm_password get() = SyntheticViews.find<EditText>(this, R.id.et_confirm_password)
val Fragment.tl_password get() = SyntheticViews.find<TextInputLayout>(this, R.id.tl_password)
val Fragment.tl_confirm_password get() = SyntheticViews.find<TextInputLayout>(this, R.id.tl_confirm_password)
val Fragment.ll_tc get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_tc)
val Fragment.img_tc get() = SyntheticViews.find<ImageView>(this, R.id.img_tc)
val Fragment.tv_tc get() = SyntheticViews.find<TextView>(this, R.id.tv_tc)
val Fragment.ll_create_account get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_create_account)
