package com.dalnovex.majorcineplex.presentation.ui.animation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.staticCompositionLocalOf

/** The AnimatedContentScope of the navigation destination being shown. */
val LocalAnimatedContentScope = staticCompositionLocalOf<AnimatedContentScope> {
    error("No AnimatedContentScope provided")
}
