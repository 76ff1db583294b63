/*
 * Inflates eight layouts through DataBindingUtil under Robolectric and checks that each gives its
 * own generated binding type. A layout the binder mapper cannot resolve returns a null or other
 * binding, which fails that layout's `is` check.
 */
package databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dalnovex.majorcineplex.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MappedLayoutBindingsTest {

    /** The binder mapper knows eight layouts it had no case for, so inflating them gave no binding. */
    @Test
    fun eachLayoutInflatesToItsBinding() {
        // The layouts can use theme attributes, so the application is wrapped in the app's theme
        // before inflating.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // Inflates with no parent and without attaching, so only the binding lookup is under test.
        fun inflate(layout: Int): ViewDataBinding? =
            DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false)
        // This layout is checked against the Impl class, while the other seven are checked against
        // their binding types.
        assertTrue(inflate(R.layout.fragment_membership) is MembershipBindingImpl)
        assertTrue(inflate(R.layout.fragment_mgen_status) is MgenStatusBinding)
        assertTrue(inflate(R.layout.fragment_pet_terms_details) is PetTermsDetailsBinding)
        assertTrue(inflate(R.layout.item_fb_cinema) is FbCinemaBinding)
        assertTrue(inflate(R.layout.item_fb_cinema_showtime) is FbCinemaShowtimeBinding)
        assertTrue(inflate(R.layout.item_fb_empty_showtime) is EmptyShowtimeBinding)
        assertTrue(inflate(R.layout.item_fb_no_show_time) is NoShowTimeBinding)
        assertTrue(inflate(R.layout.item_onboarding) is OnboardingItemBinding)
    }
}
