package app.generation

/** State of the M-Gen status screen: the support phone line (empty until loaded). */
data class MgenStatusUiState(val supportLine: String)
