package app.di2

import org.koin.core.module.Module

/** The program's Koin declarations, one constant a module of AppModules.kt; invoke adds them to a module. */
enum class ConfigDeclarations(private val declarations: () -> Module) : (Module) -> Unit {
    PRIMARY({ coreModule }),
    SECONDARY({ serviceModule }),
    TERTIARY({ databaseModule }),
    QUATERNARY({ useCaseModule }),
    QUINARY({ sessionModule }),
    SENARY({ authModule }),
    SEPTENARY({ repositoryModule }),
    OCTONARY({ helperModule }),
    DEFAULT({ workerModule });

    override fun invoke(module: Module) {
        module.includes(declarations())
    }
}
