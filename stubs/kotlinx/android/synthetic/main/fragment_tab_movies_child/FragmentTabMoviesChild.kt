// Stand-in for the view accessors that the retired kotlin-android-extensions plugin generated for
// layout fragment_tab_movies_child: each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_tab_movies_child

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import com.dalnovex.majorcineplex.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.recycler_view get() = SyntheticViews.find<RecyclerView>(this, R.id.recycler_view)
