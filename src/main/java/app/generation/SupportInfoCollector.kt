/*
 * Fetches the SUPPORT contact entry and writes the formatted first phone number into the view
 * model's UI state as supportLine, or an empty line on ApiError.
 */
package app.generation

import kotlinx.coroutines.flow.update
import app.error.ApiError
import app.error.DataError
import app.model.ContactUsModel
import app.util.DashInserter

class SupportInfoCollector(
	private val viewModel: MgenStatusViewModel,
) {
	suspend fun collect() {
		when (val response = viewModel.statusRepository.contactRepository.getContactUsByType("SUPPORT")) {
			is DataError -> {
				// A missing model or an empty phone list sends an empty string to DashInserter.
				val supportLine =
					DashInserter.insertDashes((response.data as ContactUsModel?)?.phoneList?.firstOrNull() as String? ?: "")
				viewModel.mutableUiState.update { it.copy(supportLine = supportLine) }
			}
			
			is ApiError -> {
				viewModel.mutableUiState.update { it.copy(supportLine = "") }
			}
		}
	}
}
