/*
 * Starts the app's process-wide services when Android creates the application and offers static
 * calls that log Firebase Analytics events. onCreate stores the instance first, then plants the
 * Timber tree, starts Branch, starts Koin with nine modules, optionally configures Braze from
 * system properties, and hooks up Braze's activity listener and in-app messages. Every tracking
 * helper leads into log, either with named Firebase parameters or through logValues with keys
 * given by position. Until onCreate has set the instance, log has no context, so tracking calls
 * made earlier do nothing.
 */
package com.dalnovex.majorcineplex

import android.app.Application
import backend.BrazeServer
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import io.branch.referral.Branch
import logging.LoggingTree
import app.di2.DefaultConfig
import app.di2.OctonaryConfig
import app.di2.PrimaryConfig
import app.di2.QuaternaryConfig
import app.di2.QuinaryConfig
import app.di2.SecondaryConfig
import app.di2.SenaryConfig
import app.di2.SeptenaryConfig
import app.di2.TertiaryConfig
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import timber.log.Timber

class MajorApplication : Application() {

    companion object {
        /** The running application, set when it is created. */
        var instance: MajorApplication? = null
            private set

        /** instance in the getter form the older generation calls. */
        @JvmName("instanceCall")
        fun getInstance(): MajorApplication? = instance

        // Analytics calls of the older generation: each logs one Firebase Analytics event.
        private fun log(event: String, vararg params: Pair<String, Any?>) {
            // With no application created yet there is no context, so the event is dropped without
            // error.
            val context = instance ?: return
            val bundle = android.os.Bundle()
            // Each value is stored as a string: 12.5 becomes "12.5" and a null value is put as a
            // null string. If two pairs share a key, the later one overwrites the earlier.
            for ((key, value) in params) bundle.putString(key, value?.toString())
            com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
        }

        /**
         * Keys come from position only: values ("A", 3) are logged as value_0="A" and value_1="3",
         * so a caller must keep the argument order fixed for the keys to mean the same thing.
         */
        private fun logValues(event: String, values: Array<out Any?>) =
            log(event, *values.mapIndexed { i, v -> "value_$i" to v }.toTypedArray())

        fun trackScreenView(activity: android.app.Activity, screenName: String) =
            log(com.google.firebase.analytics.FirebaseAnalytics.Event.SCREEN_VIEW,
                com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_CLASS to activity.javaClass.simpleName)

        fun trackEvent(event: String) = log(event)

        fun trackItemView(event: String, itemName: String) =
            log(event, com.google.firebase.analytics.FirebaseAnalytics.Param.ITEM_NAME to itemName)

        fun trackingUserInfomation(event: String, vararg userInfo: Any?) = logValues(event, userInfo)

        /**
         * Each of these vararg helpers logs under a fixed event name with the same positional
         * keys.
         */
        fun trackTicketEvent(vararg values: Any?) = logValues("ticket", values)

        fun trackPurchaseStep(vararg values: Any?) = logValues("purchase_step", values)

        fun trackProductView(vararg values: Any?) = logValues("product_view", values)

        fun trackFastBuy(vararg values: Any?) = logValues("fast_buy", values)

        fun trackContentType(contentType: String, itemId: String) =
            log(com.google.firebase.analytics.FirebaseAnalytics.Event.SELECT_CONTENT,
                com.google.firebase.analytics.FirebaseAnalytics.Param.CONTENT_TYPE to contentType,
                com.google.firebase.analytics.FirebaseAnalytics.Param.ITEM_ID to itemId)

        // The three checkout steps of the old booking: the seat plan, the ticket types, the payment.
        fun trackCheckoutStep1(movieId: String, movieName: String, city: String, genre: String, director: String,
                               cinema: String, duration: String, date: String, time: String, cast: String,
                               language: String, screenType: String) =
            logValues("checkout_step_1", arrayOf(movieId, movieName, city, genre, director, cinema, duration, date,
                time, cast, language, screenType))

        /**
         * Total, quantity and voucherCode sit between cinema and duration, so the keys shift
         * against step 1: duration is value_6 in step 1 but value_9 here.
         */
        fun trackCheckoutStep2(movieId: String, movieName: String, city: String, genre: String, director: String,
                               cinema: String, total: Double, quantity: Long, voucherCode: Long, duration: String,
                               date: String, time: String, cast: String, language: String, screenType: String) =
            logValues("checkout_step_2", arrayOf(movieId, movieName, city, genre, director, cinema, total, quantity,
                voucherCode, duration, date, time, cast, language, screenType))

        /**
         * Same layout as step 2 with discount at value_8, plus paymentMethod as value_15.
         */
        fun trackCheckoutStep3(movieId: String, movieName: String, city: String, genre: String, director: String,
                               cinema: String, total: Double, quantity: Long, discount: Long, duration: String,
                               date: String, time: String, cast: String, language: String, screenType: String,
                               paymentMethod: String) =
            logValues("checkout_step_3", arrayOf(movieId, movieName, city, genre, director, cinema, total, quantity,
                discount, duration, date, time, cast, language, screenType, paymentMethod))
    }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so that log and getInstance already have a context for calls
        // made during the rest of startup.
        instance = this

        Timber.plant(LoggingTree())

        initBranch()

        // Koin's global context can be started only once per process; a second startKoin call
        // throws.
        startKoin {
            androidLogger(Level.INFO)
            androidContext(applicationContext)
            modules(
                PrimaryConfig.settings,
                QuaternaryConfig.settings,
                QuinaryConfig.settings,
                SecondaryConfig.settings,
                SenaryConfig.settings,
                DefaultConfig.settings,
                OctonaryConfig.settings,
                TertiaryConfig.settings,
                SeptenaryConfig.settings
            )
        }

        // The Braze stand-in's settings (majorcineplex.braze and .key, stubs/backend/BrazeServer): given, the SDK's
        // endpoint and API key point at it; unset, no key is set and Braze's own features stay off.
        System.getProperty(BrazeServer.PROPERTY)?.let {
            // If the endpoint property is set but the key property is not, the !! throws and
            // application startup fails.
            Braze.configure(this, BrazeConfig.Builder().setApiKey(System.getProperty(BrazeServer.KEY_PROPERTY)!!).setCustomEndpoint(it).build())
        }

        // This runs whether or not Braze.configure above was called.
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())

        BrazeInAppMessageManager.getInstance().apply {

            // Register for In-App Messages
            ensureSubscribedToInAppMessageEvents(this@MajorApplication)
        }
    }

    /** The older generation's screens that are open, oldest first (base.BaseActivity adds and removes them). */
    val activityList: ArrayList<android.app.Activity> get() = com.dalnovex.majorcineplex.base.ActivityStack.activities

    /** activityList under the name the old launch screen calls. */
    fun getActivityStack(): List<android.app.Activity> = activityList

    /**
     * Runs before Koin starts, so Branch's shared instance already exists when Koin's definitions
     * are created.
     */
    private fun initBranch() {
        // Branch object initialization
        Branch.getAutoInstance(this)
    }
}
