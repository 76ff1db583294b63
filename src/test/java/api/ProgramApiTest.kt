package api

import app.network.intercept.EmptyBodyInterceptor
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The program's Retrofit APIs against the backend stand-in, with the JSON settings and interceptor the app uses. */
class ProgramApiTest {

    private val retrofit: Retrofit by lazy {
        val json = Json { ignoreUnknownKeys = true; explicitNulls = false; encodeDefaults = true; prettyPrint = false; coerceInputValues = true }
        Retrofit.Builder()
            .baseUrl(BackendServer.start(0))
            .client(OkHttpClient.Builder().addInterceptor(EmptyBodyInterceptor()).build())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
    }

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
