package com.dalnovex.majorcineplex.features.authorize

import android.app.Application
import android.support.v4.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberRegisterTCFragmentTest {

    /** A recreated terms screen still has its text (kept only in a field, the restored tv_tc was empty). */
    @Test
    fun termsTextSurvivesRecreation() {
        val original = MemberRegisterTCFragment.newInstance("Members must be 15 or over.")

        // Restored as the fragment manager does it, from the class name and the saved arguments: a support-library
        // host activity cannot start here (its appcompat R and arch classes are not in the build).
        val restored = Fragment.instantiate(RuntimeEnvironment.getApplication(),
            MemberRegisterTCFragment::class.java.name, original.arguments) as MemberRegisterTCFragment
        restored.onCreate(null)

        assertEquals("Members must be 15 or over.", MemberRegisterTCFragment::class.java.getDeclaredField("tc")
            .apply { isAccessible = true }.get(restored))
    }
}
