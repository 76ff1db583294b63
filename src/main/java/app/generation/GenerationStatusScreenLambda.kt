/*
 * Holds a fixed modifier, support state, status and close callback so the screen content can later
 * be composed through a plain invoke call.
 */
package app.generation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnovex.majorcineplex.domain.models.Mgen

class GenerationStatusScreenLambda(
	private val modifier: Modifier,
	private val supportState: MgenStatusUiState,
	private val status: Mgen.Status,
	private val onClose: () -> Unit,
) {
	@Composable
	operator fun invoke() {
		MgenStatusContent(modifier, supportState, status, onClose)
	}
}
