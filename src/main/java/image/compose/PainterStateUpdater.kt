/*
 * Flow collector that hands every emitted painter state to target.updateState, in emission order.
 */
package image.compose

import kotlinx.coroutines.flow.FlowCollector

class PainterStateUpdater(val target: AsyncImagePainter) : FlowCollector<AsyncImagePainter.State> {

    override suspend fun emit(value: AsyncImagePainter.State) {
        target.updateState(value)
    }
}
