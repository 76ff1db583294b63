/*
 * Hosts the app's main screen. On a rooted or tampered device it shows only a dialog whose button
 * finishes the activity. Otherwise it sets up the bottom navigation bar, a promotion popup, an
 * in-app updater and a daily config-refresh job. While the activity is visible, lifecycle
 * callbacks connect Branch sessions and register Braze in-app messages. Incoming intents are
 * parsed by parseDeepLink into a JSON route, which the view model either routes at once or stores
 * as pending for onResume to consume. Each later callback repeats the root check and returns
 * early, because the rooted path never sets up the binding.
 */
package com.dalnovex.majorcineplex.ui.main

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.base.fragment.BaseActivity
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.android.gms.ads.MobileAds
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.dalnovex.majorcineplex.BuildConfig
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.common.MessageDialog
import com.dalnovex.majorcineplex.workmanager.UpdateConfigWorkManager
import app.resources.TimeConstants
import app.databinding.MainNavigationBinding
import analytics.DeepLinkHandler
import app.quarevo.BraviVelStateHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import deeplink.CinemaDetailsState
import io.branch.referral.Branch.BranchReferralInitListener
import io.branch.referral.BranchError
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import app.deeplink.BrazeUriHandler
import mainscreen.CheckForceUpdate
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import result.AddressSuccessResult
import security.RootDetector
import update.Updater

class MainActivity : BaseActivity() {
    /**
     * Set only in the non-rooted branch of onCreate through setBinding. Reading it before then, or
     * at any point on the rooted path, throws.
     */
    lateinit var binding: MainNavigationBinding

    private val appConfig: FirebaseRemoteConfig by inject()
    val branchSession: CinemaDetailsState by inject()
    /**
     * Kept as a Lazy object rather than a delegate, so the handler is resolved only when its value
     * is read.
     */
    val deepLinkHandler: Lazy<DeepLinkHandler> = inject()
    private val appUpdater: Updater by inject()
    private val mainViewModel: MainViewModel by viewModel()
    /**
     * Lazy because the nav host view exists only after setContentView, so resolving it before
     * setBinding would fail.
     */
    val navController: NavController by lazy {
        findNavController(R.id.nav_host_main)
    }
    val braviVelHelper: BraviVelStateHolder by inject()
    val rootDetector: RootDetector by lazy { RootDetector(this) }

    /**
     * Only logs events: on success it records the referring params when they are present, and on
     * failure the error message. It does not navigate.
     */
    private val branchInitCallback =
        object : BranchReferralInitListener {
            override fun onInitFinished(
                referringParams: JSONObject?,
                error: BranchError?
            ) {
                if (error == null) {
                    Analytics.logEvent("BRANCH_INIT_CALLBACK_SUCCESS")

                    referringParams?.let {
                        // optBoolean returns false when the key is absent, so a missing flag
                        // counts as not being a first session.
                        val isFirst: Boolean = referringParams.optBoolean("+is_first_session")

                        if (BuildConfig.DEBUG) {
                            Analytics.logEvent("BUILD_NUMBER: ${BuildConfig.VERSION_CODE}; IS_FIRST: $isFirst")
                        }

                        if (isFirst) {
                            Analytics.logEvent("BRANCHIO_PARAMS: $referringParams")
                        }

                        // The has() check guards getBoolean, which would throw JSONException on a
                        // missing key.
                        if (it.has("+clicked_branch_link") && it.getBoolean("+clicked_branch_link")) {
                            Analytics.logEvent("BRANCH_DEEP_LINK_PARAMS: $referringParams")
                        }
                    }
                } else {
                    Analytics.logEvent("BRANCH_INIT_ERROR", error.message)
                }
            }
        }

    /***************************************************************************
     ** Lifecycle
     ***************************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On the rooted path only the dialog is shown. No layout, observer, updater or worker is
        // set up, and the dialog's OK button finishes the activity.
        if (RootDetector(this).isDeviceRootedOrAppTampered()) {
            val dialogDisplayModel = MessageDialog.DisplayModel(
                title = getString(R.string.root_detected_dialog_title),
                subtitle = getString(R.string.root_detected_dialog_description),
                btnPositive = getString(R.string.common_ok),
                icon = R.drawable.ic_error
            )
            MessageDialog(
                positiveCallback = {
                    this.finish()
                }
            ).apply {
                // The dialog reads its display content from this argument key.
                arguments = bundleOf("key_content" to dialogDisplayModel)
            }.show(supportFragmentManager, "root_detected_dialog")
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            setBinding(R.layout.main_screen_activity)
            // Only a success result opens the popup, carrying its data. Any other state is
            // ignored.
            mainViewModel.promoPopUpState.observe(
                this,
                Observer {
                    if (it is AddressSuccessResult) {
                        val promotionPopupDialog = PromotionPopupDialog()
                        promotionPopupDialog.promotionPopupParameters =
                            it.data
                        promotionPopupDialog.show(
                            supportFragmentManager,
                            NavigationFragmentTag.PROMOTION_POPUP_FRAGMENT
                        )
                    }
                }
            )
            // The cast assumes the bar's background is a MaterialShapeDrawable and throws
            // ClassCastException otherwise. The two top corners are rounded to 20dp; for example,
            // density 3.0 gives 60px. The bottom corners keep their existing shape.
            val background: Drawable = binding.navigationBar.background
            (background as MaterialShapeDrawable).apply {
                shapeAppearanceModel = shapeAppearanceModel
                    .toBuilder()
                    .setTopRightCorner(
                        CornerFamily.ROUNDED,
                        resources.displayMetrics.density * 20
                    )
                    .setTopLeftCorner(
                        CornerFamily.ROUNDED,
                        resources.displayMetrics.density * 20
                    )
                    .build()
            }
            appUpdater.initializeUpdater()

            // Create periodic updateConfig worker
            val constraints = Constraints(requiredNetworkType = NetworkType.CONNECTED)

            // The first run waits until the next midnight
            val now = Calendar.getInstance().timeInMillis
            // Example: if now is 14:30 on day D, adding a day gives 14:30 on D+1, and zeroing the
            // hour, minute and second gives the start of D+1, about 9.5 hours away. Adding the day
            // before zeroing keeps the result after now.
            val nextMidnight = Calendar.getInstance().apply {
                timeInMillis = 86400000L + now
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            val initialDelay = nextMidnight.timeInMillis - now

            // The job repeats every TimeConstants.ONE_DAY minutes, with a flex window of
            // TimeConstants.ONE_MINUTE minutes at the end of each period, and runs only while a
            // network is connected.
            val periodicUpdateConfigRequest =
                PeriodicWorkRequest.Builder(
                    UpdateConfigWorkManager::class.java,
                    TimeConstants.ONE_DAY,
                    TimeUnit.MINUTES,
                    TimeConstants.ONE_MINUTE,
                    TimeUnit.MINUTES
                )
                    .setConstraints(constraints)
                    .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                    .build()

            val workManager = WorkManager.getInstance(this)
            // KEEP leaves any job already enqueued under this name untouched. Running this on
            // every onCreate therefore does not reset the schedule or the initial delay.
            workManager
                .enqueueUniquePeriodicWork(
                    "updateConfigWorkManager",
                    ExistingPeriodicWorkPolicy.KEEP,
                    periodicUpdateConfigRequest
                )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The rooted path set up none of the state this method relies on, so it stops here.
        if (rootDetector.isDeviceRootedOrAppTampered()) return

        // Replacing the stored intent means that onStart and later reads of intent.data see this
        // new link.
        setIntent(intent)

        // Only intents that carry this extra restart the Branch session with the new data.
        if (intent?.getBooleanExtra("branch_force_new_session", false) == true
        ) {
            branchSession.onNewIntent(this, intent.data, branchInitCallback)
        }

        intent?.data?.let {
            val route = parseDeepLink(it)
            // Braze-sourced links are stored rather than routed, and onResume consumes them later.
            // An intent with any other source value is dropped. An intent with no source is routed
            // only if its link parsed.
            if (intent.hasExtra("source")) {
                val source = intent.getStringExtra("source")
                if (source == "Appboy") {
                    lifecycleScope.launch {
                        mainViewModel.storePendingLink(this@MainActivity, route)
                    }
                }
            } else if (route != null) {
                lifecycleScope.launch {
                    mainViewModel.routeDeeplink(this@MainActivity, route)
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when there is no destination to go back to, and the activity leaves
        // navigation unchanged.
        return navController.navigateUp()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Required because the rooted path never sets binding, so touching it here would throw.
        if (rootDetector.isDeviceRootedOrAppTampered()) return
        binding.navigationBar.setupWithNavController(navController)
        // The bar's tabs pop to the graph's start destination. Splash pops itself going home, so
        // once home is reached it is the start, and a tab pops what lies above home.
        navController.addOnDestinationChangedListener { controller, destination, _ ->
            if (destination.id == R.id.homeFragment) controller.graph.setStartDestination(R.id.homeFragment)
        }
        // This listener replaces the one that setupWithNavController installed, so tab taps
        // navigate through onNavDestinationSelected.
        binding.navigationBar.setOnItemSelectedListener { item ->
            item.onNavDestinationSelected(navController)
        }
        MobileAds.initialize(this)
    }

    override fun onResume() {
        super.onResume()
        if (rootDetector.isDeviceRootedOrAppTampered()) return

        // Setting the action on every resume makes the view model check for a forced update again.
        mainViewModel.action.value = CheckForceUpdate
        lifecycleScope.launch {
            // Routes any links that onNewIntent stored for Braze-sourced intents.
            mainViewModel.consumePendingLinks(this@MainActivity)
        }
        val inAppMessageManager = BrazeInAppMessageManager.getInstance()
        // The manager is registered here and unregistered in onPause, so in-app messages and Braze
        // deep links reach this activity only while it is resumed.
        inAppMessageManager.registerInAppMessageManager(this)
        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(BrazeUriHandler(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Menu items whose ids match a navigation destination navigate there. Any other item falls
        // through to the default handling.
        return if (item.onNavDestinationSelected(navController)) {
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        if (rootDetector.isDeviceRootedOrAppTampered()) return
        // Uses the current intent's data, which onNewIntent updates through setIntent.
        branchSession.onStart(this, intent.data, branchInitCallback)
    }

    override fun onPause() {
        super.onPause()
        if (rootDetector.isDeviceRootedOrAppTampered()) return

        val inAppMessageManager = BrazeInAppMessageManager.getInstance()
        inAppMessageManager.unregisterInAppMessageManager(this)
        // Clears the handler set in onResume so that it no longer refers to this activity.
        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(null)
    }

    /***************************************************************************
     ** Functions and Callbacks
     ***************************************************************************/

    private fun setBinding(layoutId: Int) {
        // Sets the content view and keeps its binding. This must run before binding or
        // navController is used.
        binding = DataBindingUtil.setContentView(this, layoutId)
    }

    fun hideBottomNavigation() {
        binding.navigationBar.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun parseDeepLink(uri: Uri): JSONObject? {
            val dataObject = try {
                // An https URI opens in a webview: its destination is "webview" and its url is the
                // whole URI as a string. For any other scheme, a URI with host movie and query
                // id=5 gives {"data":{"destination":"movie","id":"5"}}.
                when (uri.scheme) {
                    "https" -> {
                        JSONObject().apply {
                            put(
                                "data",
                                JSONObject().apply {
                                    put("destination", "webview")
                                    put("url", "$uri")
                                }
                            )
                        }
                    }
                    else -> {
                        // A URI with no host gives an empty destination.
                        val destination = uri.host.orEmpty()
                        val params = JSONObject().apply {
                            put("destination", destination)
                            // Query names form a set, so each name appears once with its first
                            // value. A parameter named destination overwrites the host value,
                            // because it is put later.
                            uri.queryParameterNames.forEach { name ->
                                val value = uri.getQueryParameter(name).orEmpty()
                                put(name, value)
                            }
                        }
                        JSONObject().apply {
                            put("data", params)
                        }
                    }
                }
            } catch (e: Exception) {
                null
            }
            return dataObject
        }
    }
}
