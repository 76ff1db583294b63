package launch

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatformTools
import org.robolectric.RobolectricTestRunner

/**
 * The container the program starts with: every view model, repository and service it declares can be
 * made from the other declarations (a missing one fails only when its screen opens).
 */
@RunWith(RobolectricTestRunner::class)
class KoinDefinitionsTest {

    @After
    fun stopContainer() = stopKoin()

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    @Test
    fun everyDeclarationCanBeMade() {
        AppRun().startHome()
        val koin = KoinPlatformTools.defaultContext().get()
        val failures = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct().mapNotNull { d ->
            try {
                koin.get<Any>(d.primaryType, d.qualifier, null)
                null
            } catch (e: Exception) {
                var cause: Throwable = e
                while (cause.cause != null) cause = cause.cause!!
                d.primaryType.qualifiedName + ": " + cause.message
            }
        }
        assertEquals(failures.joinToString("\n"), emptyList<String>(), failures)
    }
}
