/*
 * Shared receiver lambdas for animation, constraint and draw blocks, passed wherever Compose
 * expects a block with that receiver; SnackbarMessageContent uses spacing for its image.
 */
package app.ui.components

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

val keyframes: KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit = {
    durationMillis = 1000
}

val constraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    bottom.linkTo(parent.bottom)
}

/**
 * Paints the rectangle first so that drawContent layers the content above it.
 */
val drawer: ContentDrawScope.() -> Unit = {
    drawRect(Color(0xFFD8DBE7))
    drawContent()
}

val spacing: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 32.dp)
    start.linkTo(parent.start, margin = 32.dp)
    end.linkTo(parent.end, margin = 32.dp)
}
