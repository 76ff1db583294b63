// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout fragment_member_register (on a View that holds it): each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_member_register.view

import android.view.View
import android.widget.LinearLayout
import android.support.v7.widget.AppCompatTextView
import com.dalnovex.majorcineplex.R
import kotlinx.android.synthetic.SyntheticViews

val View.ed_date get() = SyntheticViews.find<AppCompatTextView>(this, R.id.ed_date)
val View.ed_gender get() = SyntheticViews.find<AppCompatTextView>(this, R.id.ed_gender)
val View.ll_register_member_school_name get() = SyntheticViews.find<LinearLayout>(this, R.id.ll_register_member_school_name)
