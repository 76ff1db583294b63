// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout activity_tutorial: each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_tutorial

import android.app.Activity
import android.support.v4.view.ViewPager
import com.dalnovex.majorcineplex.R
import kotlinx.android.synthetic.SyntheticViews
import me.relex.circleindicator.CircleIndicator

val Activity.viewpager get() = SyntheticViews.find<ViewPager>(this, R.id.viewpager)
val Activity.indicator get() = SyntheticViews.find<CircleIndicator>(this, R.id.indicator)
