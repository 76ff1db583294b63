package api

import android.app.Application
import app.cache.prefs.PreferencesCacheStorage
import app.di2.ServiceDefinitions
import app.repository.CinemaUseCase
import app.repository.MovieUseCase
import backend.BackendServer
import cache.AccountServiceLocator
import cache.AppDataRepository
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Cache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.PreferenceStore
import retrofit2.Retrofit

/**
 * The program's Retrofit APIs against the backend stand-in, through the app's own Retrofit
 * (ServiceDefinitions.retrofitClientProvider: its interceptors, cache and Json) built by Koin.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgramApiTest {

    private val retrofit: Retrofit by lazy {
        BackendServer.start(0) // sets the majorcineplex.backend property BackendUrl reads
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                // As app/di2/AppModules.kt registers them (the Json as DefinitionFactory.jsonConfigDef builds it).
                single { ServiceDefinitions.retrofitClientProvider(this, it) as Retrofit }
                single { ServiceDefinitions.cacheDirProvider(this, it) as Cache }
                single { Json { ignoreUnknownKeys = true; explicitNulls = false; encodeDefaults = true; prettyPrint = false; coerceInputValues = true } }
                single { ServiceDefinitions.contextProvider(this, it) as PreferenceStore }
                single { AppDataRepository(androidContext(), get()) }
                single { CinemaUseCase(androidContext()) }
                single { MovieUseCase(androidContext()) }
                single<PreferencesCacheStorage> { AccountServiceLocator(androidContext()) }
            })
        }
        get(Retrofit::class.java)
    }

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun faqsAndContactsLoadForTheMoreMenu() = runBlocking {
        val faqs = retrofit.create(FaqApi::class.java).getFaqs()
        assertEquals(listOf("BOOKING", "PAYMENT", "MEMBERSHIP"), faqs.map { it.category })
        assertEquals("How long are seats held?", faqs[0].question)
        val contacts = retrofit.create(ContactsApi::class.java).getContacts()
        assertEquals("1605", contacts.single { it.type == "CALL_CENTER" }.phone)
    }

    @Test
    fun appConfigurationLoadsAtLaunch() = runBlocking {
        val config = retrofit.create(ConfigurationApi::class.java).getConfiguration()
        assertEquals("production", config.name)
        assertEquals(3, config.orderCompleteMaximumRetries)
        assertEquals(listOf("HOME_TOP", "HOME_POPUP"), config.enabledAdSlots)
    }
}
