/*
 * Zero-argument factory for the onboarding screen. Type 0 builds the pager adapter, whose next
 * action is a bound reference to the fragment's onContentClicked. Any other type builds the three
 * page items with indices 0 to 2: the notification page and the location page each have a title,
 * button text and message, and the last page has only an image. OnBoardingNextAction navigates
 * home when the pager is at position 2, which is the last of these three pages.
 */
package app.onboarding

import app.onboarding.model.OnBoardingItem
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.onboarding.OnBoardingFragment
import kotlin.jvm.internal.Lambda

class OnBoardingItemsProvider(
    val fragment: OnBoardingFragment,
    val type: Int
) : Lambda<Any?>(0),
    () -> Any? {

    override fun invoke(): Any? =
        when (type) {
            // The reference has arity 0 and is bound to the fragment, matching the no-argument
            // signature given.
            0 -> OnBoardingAdapter(
                OnBoardingNextAction(
                    0,
                    fragment,
                    OnBoardingFragment::class.java,
                    "onContentClicked",
                    "onContentClicked()V",
                    0
                ))
            else -> listOf(
                OnBoardingItem(
                    fragment.getString(R.string.turn_on_notification),
                    2131231308,
                    0,
                    fragment.getString(R.string.on_boarding_continue),
                    fragment.getString(R.string.msg_trun_on_notification)
                ),
                OnBoardingItem(
                    fragment.getString(R.string.allow_location),
                    2131231307,
                    1,
                    fragment.getString(R.string.get_started),
                    fragment.getString(R.string.msg_allow_location)
                ),
                OnBoardingItem(
                    null,
                    2131231309,
                    2,
                    null,
                    null
                ))
        }
}
