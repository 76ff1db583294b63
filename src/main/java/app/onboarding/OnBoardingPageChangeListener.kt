package app.onboarding

import androidx.viewpager2.widget.ViewPager2
import com.dalnovex.majorcineplex.ui.onboarding.OnBoardingFragment

/** Page-change callback registered on the onboarding pager while its view exists. */
class OnBoardingPageChangeListener(val fragment: OnBoardingFragment, val kind: Int) :
    ViewPager2.OnPageChangeCallback()
