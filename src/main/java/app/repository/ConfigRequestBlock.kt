package app.repository

/** The network call of the consent fetch: the membership consent with its purposes. */
class ConfigRequestBlock(
    private val repository: ConfigUseCase,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.readPartners()
}
