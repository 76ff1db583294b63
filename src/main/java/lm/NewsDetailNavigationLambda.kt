package lm

import com.dalnovex.majorcineplex.ui.news.NewsDetailFragment

/**
 * The news detail screen's small lambdas: kind 0 is the toolbar's up action (back, or home when the
 * screen was opened from outside the app), kind 1 reads where the screen was opened from.
 */
class NewsDetailNavigationLambda(
    private val fragment: NewsDetailFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> NewsDetailFragment.navigateBackOrHome(fragment)
        // 0 (the default) means it was opened from inside the app, so up pops the back stack.
        else -> fragment.arguments?.getInt("key_launched_from", 0) ?: 0
    }
}
