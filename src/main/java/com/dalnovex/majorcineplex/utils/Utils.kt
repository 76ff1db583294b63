/*
 * Gathers stateless helpers for a UI layer. They cover bottom navigation tweaks, resource lookups,
 * browser, dialer, share and deep-link intents, runtime permission requests, password and email
 * checks, dp and pixel conversion, screen and bar measurements, timestamp formatting, connectivity
 * and location checks, a periodic job, and a log of signing-key hashes. Every member sits in the
 * companion object, so callers use the class name with no instance. The methods share no mutable
 * state. The four compiled patterns are read by validateNewPass, and getScreenHeightNoActionBar
 * builds on getScreenHeight and getActionBarHeight. Most helpers return a neutral value (null, 0,
 * empty string) instead of throwing when given a null context.
 */
package com.dalnovex.majorcineplex.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import java.text.ParseException
import android.net.Uri
import android.provider.Settings
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.design.internal.BottomNavigationItemView
import android.support.design.internal.BottomNavigationMenuView
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import com.google.gson.Gson
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.features.cinema.DetailCinemaActivity
import com.dalnovex.majorcineplex.features.movie.details.refactor.NewMovieDetailsActivity
import com.dalnovex.majorcineplex.model.CinemaModel
import com.vicpin.krealmextensions.queryFirst

import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.regex.Pattern

class Utils {
    companion object {

        /**
         * Removes the shift mode of bottom navigation view
         *
         * @param view the bottom navigation view to remove shift mode
         */
        @SuppressLint("RestrictedApi")
        fun removeShiftMode(view: BottomNavigationView) {
            // The first child must be a BottomNavigationMenuView. This cast is outside the try, so
            // a different child throws here instead of being logged.
            val menuView = view.getChildAt(0) as BottomNavigationMenuView
            try {
                // Reaches a private field by reflection. The field is made accessible only for the
                // one write and is then restored.
                val shiftingMode = menuView.javaClass.getDeclaredField("mShiftingMode")
                shiftingMode.isAccessible = true
                shiftingMode.setBoolean(menuView, false)
                shiftingMode.isAccessible = false
                for (i in 0 until menuView.childCount) {
                    val item = menuView.getChildAt(i) as BottomNavigationItemView
                    // Each item is updated after the shifting flag is cleared, so existing items
                    // pick up the change.
                    item.setLabelVisibilityMode(1)
                    // set once again checked value, so view will be updated
                    item.setChecked(item.itemData.isChecked)
                }
            } catch (e: Throwable) {
                // Any Throwable, including a missing field or a failed item cast, is only logged,
                // and the view keeps whatever state it reached.
                Log.e("BottomNav", "Unable to get shift mode field", e)
            }
        }

        /**
         * Gets the color.
         *
         * @param context the context
         * @param res     the res
         * @return the color
         */
        fun getColor(context: Context, @ColorRes res: Int) = if (android.os.Build.VERSION.SDK_INT >= 23) {
            // From API 23 the context resolves the color with its own theme. Below that,
            // ContextCompat is used, and -1 is returned when the context has no resources.
            context.getColor(res)
        } else if(context.resources != null) ContextCompat.getColor(context, res) else -1

        /**
         * Gets the drawable.
         *
         * @param context the context
         * @param res     the res
         * @return the drawable
         */
        fun getDrawable(context: Context?, @DrawableRes res: Int): Drawable? {

            // A null context yields null, so callers must handle a missing drawable.
            if (context == null)
                return null

            try {
                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    return context.getDrawable(res)
                } else if(context.resources != null) {
                    return ContextCompat.getDrawable(context, res)
                }
            } catch (e: Exception){
                e.printStackTrace()
            }
            return null
        }

        /**
         * Goes back to the home screen
         *
         * @param context
         */
        fun startActivityMain(context: Context) {
            // Targets the home launcher rather than an app screen, so the app moves to the
            // background instead of closing.
            val intent = Intent()
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_HOME)
            context.startActivity(intent)
        }

        fun isLocationServicesAvailable(context: Context): Boolean {
            var locationMode = 0
            val locationProviders: String

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                try {
                    // LOCATION_MODE_OFF is 0, so a missing setting leaves locationMode at 0 and
                    // the method reports location as off.
                    locationMode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)

                } catch (e: Settings.SettingNotFoundException) {
                    e.printStackTrace()
                }

                return locationMode != Settings.Secure.LOCATION_MODE_OFF

            } else {
                // Before KitKat the setting is a comma-separated list of enabled providers. Any
                // non-empty value counts as available.
                locationProviders = Settings.Secure.getString(context.contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)

                return !TextUtils.isEmpty(locationProviders)
            }
        }


        fun checkActivityPermission(activity: Activity, permission: String, requestCode: Int, msg: Int): Boolean {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // The permission state is only logged. The request below runs whether or not the
                // permission is already granted.
                val permissionCheck = activity.checkSelfPermission(permission)
                Log.d("Sang", "checkSelfPermission: $permissionCheck")
            }
            // When the system says a rationale is due, the request runs only if the user taps OK.
            // Cancel just dismisses the dialog without asking.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                AlertDialog.Builder(activity)
                        .setMessage(msg)
                        .setPositiveButton(android.R.string.ok) { dialog, id -> ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode) }
                        .setNeutralButton(android.R.string.cancel) { dialog, id -> dialog.dismiss() }
                        .create()
                        .show()

            } else {
                ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
            }
            // Returns false on every path. The real outcome arrives later in the activity's
            // permission result callback, keyed by requestCode.
            return false
        }

        /**
         * capture a character in capital case
         */
        val hasUppercase = Pattern.compile("[A-Z]")

        /**
         * capture a character in lower case
         */
        val hasLowercase = Pattern.compile("[a-z]")

        /**
         * capture a digit
         */
        val hasNumber = Pattern.compile("\\d")

        /**
         * capture a special character
         */
        val hasSpecialChar = Pattern.compile("[^a-zA-Z0-9 ]")

        /**
         * Check if email address is valid
         *
         * @param target
         * @return true if email address is valid, otherwise is false
         */
        fun isValidEmail(target: CharSequence?): Boolean {
            // Null and empty input both give false before the platform email pattern is consulted.
            return if (target == null) false else if (TextUtils.isEmpty(target)) false else android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }

        /**
         * Returns "Success" when every rule passes. Otherwise it returns the messages joined with
         * <br>, so callers compare the result with "Success".
         */
        fun validateNewPass(password1: String?, password2: String?): String {
            var errorMessage = ""

            if (password1 == null || password2 == null)
                // Null is reported as empty, the same text as a real missing value.
                return "Password is empty"

            if (password1 == password2) {
                // Length is checked first and returns alone. For example, "Ab1!" gets only the
                // short-password message, while "abcdef" gets the upper case, number and special
                // character messages together.
                if (password1.length < 6)
                    return "Password is too short. Needs to have 6 characters "

                if (!hasUppercase.matcher(password1).find())
                    errorMessage += "Password needs an upper case <br>"

                if (!hasLowercase.matcher(password1).find())
                    errorMessage += "Password needs a lowercase <br>"

                if (!hasNumber.matcher(password1).find())
                    errorMessage += "Password needs a number <br>"

                if (!hasSpecialChar.matcher(password1).find())
                    errorMessage += "Password needs a special character i.e. !,@,#, etc.  <br>"

            } else {
                // When the two entries differ, none of the strength rules run, so only the
                // mismatch message is returned.
                errorMessage += "Passwords don't match<br>"
            }

            if (errorMessage.length == 0) {
                errorMessage += "Success"
            }
            return errorMessage
        }

        /**
         * Kotlin picks this overload for Activity arguments and the Context one for the rest. Both
         * multiply by the density, so 16 dp at density 2.0 gives 32f, and a null context gives 0f.
         */
        fun dpToPixels(dp: Int, context: Activity?): Float {
            if (context == null) return 0f
            val r = context.resources
            return dp.toFloat() * r.displayMetrics.density
        }

        fun dpToPixels(dp: Int, context: Context?): Float {
            if (context == null) return 0f
            val r = context.resources
            return dp.toFloat() * r.displayMetrics.density
        }

        fun convertDpToPixel(dp: Float, context: Context): Float {
            val resources = context.resources
            val metrics = resources.displayMetrics
            // densityDpi/160 is the density factor, so at 480 dpi 10 dp becomes 30 px.
            // convertPixelsToDp below divides by the same factor.
            val px = dp * (metrics.densityDpi / 160f)
            return px
        }

        fun convertPixelsToDp(px: Float, context: Context): Float {
            val resources = context.resources
            val metrics = resources.displayMetrics
            val dp = px / (metrics.densityDpi / 160f)
            return dp
        }

        /**
         * A fresh DisplayMetrics has widthPixels 0. A null activity, window manager or display
         * therefore yields 0, not an exception.
         */
        fun getDeviceWidth(activity: BaseActivity?): Int {
            val displayMetrics = DisplayMetrics()

            if (activity != null) {
                val windowManager = activity.windowManager

                if (windowManager != null) {
                    val display = windowManager.defaultDisplay

                    if (display != null) {
                        display.getMetrics(displayMetrics)
                    }
                }
            }

            return displayMetrics.widthPixels
        }

        fun startBrowser(context: Context?, url: String?) {
            // The URL is parsed as given with no scheme added, so a bare host may have no activity
            // to handle it.
            if (context == null || url.isNullOrEmpty()) return
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        fun openBrowser(context: Context?, url: String?) {
            // Empty strings return early. A null url passes this check and reaches
            // manageBrowserIntent, which throws NullPointerException.
            if (context == null || url?.length == 0) return
            context.startActivity(manageBrowserIntent(url))
        }

        fun openInternalDeepLink(context: Context?, url: String?) {
            if (context == null || url == null) return

            // The whole URL is upper-cased, so both parameter names and values are matched in
            // upper case. The movie and cinema ids passed on are therefore upper-case too.
            val uri = Uri.parse(url.toUpperCase())
            uri?.let {
                // A URL holding both parameters starts the movie screen and then the cinema
                // screen.
                if(it.getQueryParameter("movie_id".toUpperCase()) != null) {
                    val movieId: String = it.getQueryParameter("movie_id".toUpperCase())
                    val intent = NewMovieDetailsActivity.createIntent(context, movieId)
                    context.startActivity(intent)
                }

                if(it.getQueryParameter("cinema_id".toUpperCase()) != null) {
                    val cinemaId: String = it.getQueryParameter("cinema_id".toUpperCase())

                    // Looks up the first stored CinemaModel whose "id" equals the upper-cased
                    // value. No match means no screen is opened.
                    val cinemaResult = CinemaModel().queryFirst {
                        equalTo("id", cinemaId)
                    }
                    cinemaResult?.let {
                        // The cinema is passed to the detail screen as a Gson JSON string,
                        // together with its icon URL.
                        val jsonCinema = Gson().toJson(it)
                        val intent = DetailCinemaActivity.getStartIntent(context, jsonCinema, it.iconUrl)
                        context.startActivity(intent)
                    }
                }
            }
        }

        fun manageBrowserIntent(url: String?): Intent {
            if (url == null) throw NullPointerException()

            val urlHasScheme = url.startsWith("http://") || url.startsWith("https://")
            val urlWithScheme = if (!urlHasScheme) "http://" + url else url

            val intent = Intent(Intent.ACTION_VIEW)
            // NEW_TASK lets this intent be started from a non-activity context such as the
            // application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse(urlWithScheme)
            return intent
        }

        /**
         * Hides keyboard if it is shown before.
         *
         * @param activity the activity
         */
        fun hideSoftKeyboard(activity: Activity) {
            // With no focused view nothing is hidden, because the window token comes from that
            // view.
            val view = activity.currentFocus

            if (view != null) {
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        fun showSoftKeyboard(activity: Activity) {
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = activity.currentFocus
            // Needs a focused view; with none the !! throws. SHOW_FORCED keeps the keyboard open
            // until it is explicitly hidden.
            inputMethodManager.toggleSoftInputFromWindow(view!!.windowToken, InputMethodManager.SHOW_FORCED, 0)
        }
        /**
         * @return Screen width in pixels
         */
        /** A string resource through the context (empty without one). */
        fun getString(resId: Int, context: Context?): String = context?.getString(resId) ?: ""

        /** getScreenWidth in the property form some callers read. */
        val screenWidth: Int
            /**
             * The JvmName is needed because the default getter name would clash on the JVM with
             * the getScreenWidth() function below.
             */
            @JvmName("screenWidthValue") get() = getScreenWidth()

        fun getScreenWidth(): Int {
            // Uses the system display metrics, so no context is needed. The value is the whole
            // display, not the current window.
            return Resources.getSystem().displayMetrics.widthPixels
        }

        /**
         * @return the height of the screen in pixels
         */
        fun getScreenHeight(): Int {
            return Resources.getSystem().displayMetrics.heightPixels
        }

        /**
         * @param context the Activity
         *
         * @return the height of the screen in pixels minus the action bar height.
         */
        fun getScreenHeightNoActionBar(context: Activity): Int {
            // Inherits getActionBarHeight's requirements: an AppCompatActivity with a support
            // action bar.
            return getScreenHeight() - getActionBarHeight(context)
        }

        fun getStatusBarHeight(context: Context): Int {
            // Looks up the framework dimension by name. An id of 0 means it is not defined, and 0
            // is returned.
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            var result = 0
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

        /**
         * Return the pixel height of the action bar
         *
         * @param context
         * @return the action bar height, or the theme's action bar size if the bar has no height yet
         */
        fun getActionBarHeight(context: Activity): Int {
            // Throws on activities that are not AppCompatActivity. The !! below throws when no
            // support action bar is set.
            val act = context as AppCompatActivity
            val ab = act.supportActionBar

            var actionBarHeight = ab!!.height

            // A bar not yet laid out reports 0, so the theme's actionBarSize is used instead. If
            // that attribute cannot be resolved, 0 is returned.
            if (actionBarHeight != 0) return actionBarHeight

            val tv = TypedValue()

            if (act.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, act.resources.displayMetrics)
            }

            return actionBarHeight
        }

        /* Height of the navigation bar as given by the system dimension, 0 if it is not defined. */
        fun getNavBarHeight(context: Context): Int {
            var bottomInset = 0

            var resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                bottomInset = context.resources.getDimensionPixelSize(resourceId)
            }
            return bottomInset
        }

        /*  Compares the real display size with the usable one;
            a difference means on-screen navigation keys take up space. */
        fun hasSoftKeys(windowManager: WindowManager): Boolean {
            // Real metrics include system decorations and plain metrics exclude them. For example,
            // a real height of 1920 with a usable height of 1794 gives true.
            val d = windowManager.defaultDisplay

            val realDisplayMetrics = DisplayMetrics()
            d.getRealMetrics(realDisplayMetrics)

            val realHeight = realDisplayMetrics.heightPixels
            val realWidth = realDisplayMetrics.widthPixels

            val displayMetrics = DisplayMetrics()
            d.getMetrics(displayMetrics)

            val displayHeight = displayMetrics.heightPixels
            val displayWidth = displayMetrics.widthPixels
            val hasSoftwareKeys = realWidth - displayWidth > 0 || realHeight - displayHeight > 0
            return hasSoftwareKeys
        }

        fun isLongHeight(context: Activity): Boolean {
            val windowManager: WindowManager = context.windowManager
            val d = windowManager.defaultDisplay

            val realDisplayMetrics = DisplayMetrics()
            d.getRealMetrics(realDisplayMetrics)

            val realHeight = realDisplayMetrics.heightPixels
            val realWidth = realDisplayMetrics.widthPixels

            // Integer division, so 2160/1080 is 2 and counts as long, while 2000/1080 is 1 and
            // does not.
            val scale = realHeight / realWidth
            if (scale >= 2) {
                return true
            }
            return false
        }

        /**
         * Only builds the intent. The caller must start it, for example through a chooser.
         */
        fun doShare(message: String = "Put whatever you want"): Intent {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, message)

            return sharingIntent
        }

        /**
         * Convert string by source format destiny format.
         *
         * @param strDate the str date
         * @param sourceFormat     the source format
         * @param destinyFormat      the destiny format
         * @return the formated date
         */
        @SuppressLint("SimpleDateFormat")
        fun getFormatDate(strDate: String, sourceFormat: String, destinyFormat: String): String {
            // Both formats use the default locale and time zone. Text that fails to parse produces
            // an empty string, not an exception.
            var sdf = SimpleDateFormat(sourceFormat)
            var dateObj: Date? = null

            try {
                dateObj = sdf.parse(strDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            sdf = SimpleDateFormat(destinyFormat)

            return if (dateObj != null) sdf.format(dateObj) else ""
        }

        fun makePhoneCall(context: Context, phoneNumber: String) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            val intent = Intent(Intent.ACTION_DIAL,
                    Uri.fromParts("tel", phoneNumber, null))
            context.startActivity(intent)
        }

        fun encodeToBase64(image: Bitmap, compressFormat: Bitmap.CompressFormat, quality: Int): String {
            val byteArrayOS = ByteArrayOutputStream()
            image.compress(compressFormat, quality, byteArrayOS)
            // Base64.DEFAULT inserts line breaks into long output. Callers that need a single line
            // must strip them.
            return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT)
        }

        /**
         * Check the connection of the phone with the Internet.
         *
         * @param context the context
         * @return true if exist connection
         */
        fun isNetworkConnected(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo

            // A network that is still connecting counts as connected.
            return netInfo != null && netInfo.isConnectedOrConnecting
        }

        /**
         * Converts unix timestamp to datetime
         *
         * @param timeStamp the time to be formatted
         * @param formatNumber the format number
         * @param inFormat the out format
         * @return formated string date or null
         */
        fun convertTimeStampToDate(timeStamp: String?, formatNumber: Long, inFormat: String = "dd/MM/yyyy"): String? {

            var date: String? = null
            try {
                // formatNumber scales the value to milliseconds: 1000 for seconds, 1 for
                // milliseconds. A null timestamp becomes 0, so the epoch itself is formatted.
                val time = if (timeStamp != null) timeStamp.toLong() else 0L
                val c = Calendar.getInstance()
                // Formatting happens in UTC, not the device zone, so the result does not depend on
                // where the device is.
                c.setTimeZone(TimeZone.getTimeZone("UTC"));
                c.timeInMillis = time * formatNumber
                date = DateFormat.format(inFormat, c).toString()

            } catch (npe: Exception) {
                npe.printStackTrace()
            }

            return date
        }

        /**
         * Converts unix timestamp to datetime
         *
         * @param timeStamp the time to be formatted
         * @param formatNumber the format number
         * @param inFormat the out format
         * @return formated string date or null
         */
        fun convertTimeStampToDateAndTime(timeStamp: String?, formatNumber: Long, inFormat: String = "dd/MM/yyyy HH:mm"): String? {
            // Works exactly like convertTimeStampToDate. Only the default pattern differs, adding
            // hours and minutes.
            var date: String? = null

            try {
                val time = if (timeStamp != null) timeStamp.toLong() else 0L
                val c = Calendar.getInstance()
                c.setTimeZone(TimeZone.getTimeZone("UTC"));
                c.timeInMillis = time * formatNumber
                date = DateFormat.format(inFormat, c).toString()

            } catch (npe: Exception) {
                npe.printStackTrace()
            }

            return date
        }

        fun getDrawableWithSize(context: Context, drawableId: Int, width: Int, height: Int): Drawable {
            // Throws when the drawable cannot be found. The explicit bounds make the requested
            // size apply where intrinsic size is ignored, for example setCompoundDrawables.
            val drawable = ContextCompat.getDrawable(context, drawableId)!!
            drawable.setBounds(0, 0, width, height)
            return drawable
        }

        /**
         * Distance between two geo points.
         *
         * @param lat1 the lat 1
         * @param lat2 the lat 2
         * @param lng1 the lng 1
         * @param lng2 the lng 2
         * @return the double
         */
        fun distance(lat1: Double, lat2: Double, lng1: Double, lng2: Double): Double {
            // Spherical law of cosines on a sphere of this radius. Note the argument order: both
            // latitudes, then both longitudes. Identical points give acos(1)=0, so the distance is
            // 0.
            val earthRadius = 6371.01 //Kilometers
            return (Math.acos(Math.sin(lat1 * (Math.PI / 180)) * Math.sin(lat2 * (Math.PI / 180))
                    + Math.cos(lat1 * (Math.PI / 180)) * Math.cos(lat2 * (Math.PI / 180)) *
                    Math.cos(lng2 * (Math.PI / 180) - lng1 * (Math.PI / 180))) * earthRadius
                    ) * 1000
            // Return value in Meters
        }

        @JvmStatic
        fun scheduleJob(context: Context, cls: Class<*>) {
            val serviceComponent = ComponentName(context, cls)
            // Every call uses job id 0, so scheduling again replaces the previously scheduled job.
            val builder = JobInfo.Builder(0, serviceComponent)
            // A 10-second period is requested. The platform may enforce a larger minimum interval
            // for periodic jobs.
            builder.setPeriodic(10000)
            builder.setRequiresCharging(false)

            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            jobScheduler.schedule(builder.build())
        }

        @SuppressLint("PackageManagerGetSignatures")
        fun generateKeyHash() {
            var info: PackageInfo? = null
            try {
                // Reads the app's own package through the application instance. If that instance
                // is null, info stays null and nothing is logged.
                info = MajorApplication.getInstance()?.packageManager?.getPackageInfo(
                        MajorApplication.getInstance()?.packageName, PackageManager.GET_SIGNATURES)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            if (info == null) return

            for (signature: Signature in info.signatures) {
                var md: MessageDigest? = null
                try {
                    // "SHA" maps to SHA-1. A fresh digest is created per signature, so one hash
                    // never includes another.
                    md = MessageDigest.getInstance("SHA")
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                }
                md?.update(signature.toByteArray())
                // Each signing certificate's digest is logged as Base64 under the package name.
                Log.i("generateKeyHash: ", "KeyHash:" + MajorApplication.getInstance()?.packageName + ": " + Base64.encodeToString(md?.digest(), Base64.DEFAULT))
            }
        }
    }
}
