/*
 * Holds factory lambdas that each take a Koin Scope and ParametersHolder and return an instance
 * typed as Any. Most resolve the Retrofit instance from the scope and create a service proxy for
 * one API interface. The rest construct small helpers, initialize and return the payment SDK, wrap
 * the Android context, or supply Firebase Analytics and a Json configuration. No lambda reads its
 * ParametersHolder.
 */
package app.di2

import android.app.Application
import android.content.Context
import app.branch.BranchLinkGenerator
import app.ui.dialog.AppConfigProvider
import app.ui.dialog.NoOpCallback
import api.CityApi
import api.CardApi
import api.CinemaApi
import api.ConfigurationApi
import api.ContactsApi
import api.FaqApi
import api.LegalDocumentsApi
import api.LoyaltyApi
import api.MembershipApi
import api.MovieApi
import api.OrderApi
import api.OrdersListApi
import api.PaymentApi
import api.PromotionApi
import api.TopUpApi
import api.UserApi
import api.AuthApi
import cache.AccountServiceLocator
import com.garrovo.pgw.sdk.android.builder.PGWSDKParamsBuilder
import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.garrovo.pgw.sdk.android.enums.APIEnvironment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

@Suppress("UnusedParameter")
object DefinitionFactory {

    /**
     * Retrofit.create returns a proxy implementing the interface, and s.get throws if the scope
     * has no Retrofit definition; the Any return type means whoever uses the lambda must bind or
     * cast the concrete type.
     */
    val apiServiceDef: (Scope, ParametersHolder) -> Any = { s, _ -> s.get<Retrofit>().create(PromotionApi::class.java) }

    /**
     * Go by the class passed to create, not the val name, to know which service each lambda
     * yields: paymentDef gives LegalDocumentsApi, storageDef gives PaymentApi.
     */
    val paymentDef: (Scope, ParametersHolder) -> Any = { s, _ -> s.get<Retrofit>().create(LegalDocumentsApi::class.java) }
    val cardDef: (Scope, ParametersHolder) -> Any = { s, _ -> s.get<Retrofit>().create(CardApi::class.java) }
    val walletDef: (Scope, ParametersHolder) -> Any = { s, _ -> s.get<Retrofit>().create(TopUpApi::class.java) }
    val tokenDef: (Scope, ParametersHolder) -> Any = { s, _ -> s.get<Retrofit>().create(LoyaltyApi::class.java) }
    val orderDef: (Scope, ParametersHolder) -> Any = { s, _ -> s.get<Retrofit>().create(CinemaApi::class.java) }
    val refundDef: (Scope, ParametersHolder) -> Any = { s, _ -> s.get<Retrofit>().create(AuthApi::class.java) }
    val invoiceDef: (Scope, ParametersHolder) -> Any = { s, _ -> s.get<Retrofit>().create(MembershipApi::class.java) }
    val receiptDef: (Scope, ParametersHolder) -> Any = { s, _ -> s.get<Retrofit>().create(ConfigurationApi::class.java) }
    val notificationDef: (Scope, ParametersHolder) -> Any = { s, _ -> s.get<Retrofit>().create(OrdersListApi::class.java) }
    val logDef: (Scope, ParametersHolder) -> Any = { s, _ -> s.get<Retrofit>().create(OrderApi::class.java) }
    val storageDef: (Scope, ParametersHolder) -> Any = { s, _ -> s.get<Retrofit>().create(PaymentApi::class.java) }

    val settingsDef: (Scope, ParametersHolder) -> Any = { s, _ -> s.get<Retrofit>().create(CityApi::class.java) }
    val customerDef: (Scope, ParametersHolder) -> Any = { s, _ -> s.get<Retrofit>().create(UserApi::class.java) }
    val sessionDef: (Scope, ParametersHolder) -> Any = { s, _ -> s.get<Retrofit>().create(MovieApi::class.java) }
    val contactsApiDef: (Scope, ParametersHolder) -> Any = { s, _ -> s.get<Retrofit>().create(ContactsApi::class.java) }
    val faqApiDef: (Scope, ParametersHolder) -> Any = { s, _ -> s.get<Retrofit>().create(FaqApi::class.java) }

    /**
     * Neither this nor mapperDef reads the scope, so each call builds a fresh object.
     */
    val parserDef: (Scope, ParametersHolder) -> Any = { _, _ -> AppConfigProvider() }
    val mapperDef: (Scope, ParametersHolder) -> Any = { _, _ -> NoOpCallback() }

    /**
     * PGWSDK.initialize must run before getInstance so the returned instance is configured;
     * androidApplication needs the Application registered with Koin, and valueOf throws if
     * APIEnvironment has no constant with that exact name.
     */
    val sdkInitDef: (Scope, ParametersHolder) -> Any = { s, _ ->
        val application: Application = s.androidApplication()
        val params = PGWSDKParamsBuilder(application, APIEnvironment.valueOf("Production")).build()
        PGWSDK.initialize(params)
        PGWSDK.getInstance()
    }

    /**
     * Passes the scope's Android context to AccountServiceLocator.
     */
    val contextDef: (Scope, ParametersHolder) -> Any = { s, _ -> AccountServiceLocator(s.androidContext()) }

    val eventTrackerDef: (Scope, ParametersHolder) -> Any = { _, _ -> Firebase.analytics }

    val branchLinkDef: (Scope, ParametersHolder) -> Any = { _, _ -> BranchLinkGenerator() }

    val jsonConfigDef: (Scope, ParametersHolder) -> Any = { _, _ ->
        Json {
            // Unknown JSON keys are skipped instead of failing; explicitNulls false omits null
            // properties when encoding; encodeDefaults writes default values; coerceInputValues
            // replaces nulls for non-nullable fields and unknown enum values with property
            // defaults.
            ignoreUnknownKeys = true; explicitNulls = false; encodeDefaults = true; prettyPrint = false; coerceInputValues = true
        }
    }

}
