package image.compose

import androidx.compose.ui.layout.Placeable

/** Places nothing. */
val stateMapper = { _: Placeable.PlacementScope -> }

/** Returns the state unchanged. */
val resultMapper = { state: AsyncImagePainter.State -> state }
