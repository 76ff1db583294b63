package app.dispatch2

import android.content.Context
import android.content.res.Resources
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.BaseBundle
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import app.ui.cinema.CinemaListAdapter
import actions.PendingAction
import callables.CallableMember
import com.google.android.gms.location.LocationRequest
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.presentation.mgenstatus.MgenStatusFragment
import com.dalnovex.majorcineplex.ui.cinemadetails.fragment.CinemaDetailsFragment
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexModel
import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaFilterFragment
import com.dalnovex.majorcineplex.ui.common.TwoButtonDialog.Model
import crypto.AppMasterKey
import crypto.KeyGenerationLock
import crypto.KeySpecAliases
import datastore.Base64Factory
import datastore.FileDataStore
import decoder.BitmapDecoder
import decoder.DecodeResult
import decoder.DecoderPaint
import decoder.ExceptionCatchingSource
import decoder.ExifData
import decoder.ExifStreamWrapper
import decoder.ExifSupport
import decoder.ResourceMetadata
import app.ui.dialog.TwoButtonDialog
import exif.ExifReader
import extras.EmptyCreationExtras
import fragmentnav.DialogDestinationNavigator
import fragmentnav.FragmentDestinationNavigator
import geometry.PackedSize
import graphics.LayerScope
import handles.Handle
import holder.ValueHolder
import imageloader.ImageLoaderCore
import input.InputMethodHolder
import input.TextInputHost
import lazyinit.Initializer
import location.LockRequest
import navigation.BaseNavigationController
import navigation.DeepLink
import navigation.GraphInflater
import navigation.NavigationController
import app.cinema.ui.NearbyCinemaFragment
import prefs.DataStoreAccessor
import request.RequestComponent
import security.EncryptedStoreFactory
import serial.ElementSlot
import app.repository.CharRangeFunction
import app.repository.UserSessionSource
import app.base.fragment.BaseBottomSheetFragment
import sizing.TargetSize
import sources.SourceBuffers
import spans.BrushSpan
import sqlite.FrameworkOpenHelper
import sqlite.OpenHelperConfig
import storage.SharedPrefsProvider
import streams.PeekingSource
import streams.SourceInputStream
import app.branch.LocationProvider
import types.TypeEntry
import units.DimensionConverter
import viewmodel.ScopedViewModelProvider
import wrappers.TaggedWrapper
import java.io.File
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Arrays
import javax.crypto.KeyGenerator
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import androidx.core.os.BundleCompat

/**
 * Runs the body of one of several lambdas that share this class; [kind] selects which one.
 */
class LambdaDispatcher(val target: Any, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    fun buildLocationRequest(): LockRequest {
        var lockRequest: LockRequest
        when (kind) {
            20 -> {
                val locationProvider = target as LocationProvider
                val lockRequest2 = LockRequest()
                val intervalMillis = locationProvider.intervalMillis
                val remoteLocation: LocationRequest = lockRequest2.request
                remoteLocation.setInterval(intervalMillis)
                val fastestIntervalMillis = locationProvider.fastestIntervalMillis
                remoteLocation.setFastestInterval(fastestIntervalMillis)
                lockRequest = lockRequest2
                lockRequest.request.setPriority(100)
                val maxAgeMillis = locationProvider.maxAgeMillis
                lockRequest.request.setMaxWaitTime(maxAgeMillis)
            }
            else -> {
                // Kind 24, and any kind other than 20, lands here. It forces the view model and
                // then uses fixed timings: 10 s interval, 1 s fastest interval and 4 s maximum
                // wait.
                val baseBottomSheetActivity = target as BaseBottomSheetFragment
                // Forces the lazily created view model.
                baseBottomSheetActivity.viewModelLazy.value
                lockRequest = LockRequest()
                lockRequest.request.setInterval(10000L)
                lockRequest.request.setFastestInterval(1000L)
                lockRequest.request.setPriority(100)
                lockRequest.request.setMaxWaitTime(4000L)
            }
        }
        return lockRequest
    }

    fun runAction() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val clickListener = target as (LayerScope) -> Any?
                val fVar = LayerCoordinator.layerScope
                // The listener runs first because it sets the shape, size, layout direction and
                // density that the outline is built from.
                clickListener.invoke(fVar)
                var base = fVar.shape
                val cancellable = fVar.size
                val state = fVar.layoutDirection
                val context = fVar.density
                val wrapped = base.createOutline(cancellable, state, context)
                fVar.outline = wrapped
            }
            2 -> {
                val ref = target as kotlin.jvm.internal.Ref.ObjectRef<*>
                @Suppress("UNCHECKED_CAST")
                (ref.element as () -> Any?).invoke()
            }
            22 -> {
                val fragment = target as MgenStatusFragment
                val find = NavHostFragment.findNavController(fragment)
                find.navigate(R.id.action_mgenStatusFragment_to_accountManagementFragment, null, null)
            }
            23 -> {
                (target as NavigationController).navigateUp()
            }
            else -> {
                (target as PendingAction).execute()
            }
        }
    }

    /**
     * Each kind returns a different type. Kinds 0, 2, 22, 23 and 25 run runAction and return Unit.
     * Kinds 5 and the final branch can return null. Any kind not listed here, including 1, falls
     * through to the TwoButtonDialog branch.
     */
    override fun invoke(): Any? {
        var obj2: Any? = null
        when (kind) {
            0, 2 -> {
                runAction()
                obj2 = Unit
            }
            3 -> {
                val context = (target as InputMethodHolder).view.context
                obj2 = context.getSystemService("input_method") as InputMethodManager
            }
            4 -> {
                val view: View = (target as TextInputHost).view
                obj2 = BaseInputConnection(view, false)
            }
            5 -> {
                val moduleInitializer = target as BrushSpan
                val sizeState = moduleInitializer.sizeState
                // The result stays null when the size is unspecified or empty, so no shader is
                // made until there is a real size.
                val value = sizeState.value as PackedSize
                // Unspecified size
                if (value.packedValue != 9205357640488583168L) {
                    val sizeState2 = moduleInitializer.sizeState
                    val value2 = sizeState2.value as PackedSize
                    val isEmpty: Boolean = PackedSize.isEmpty(value2.packedValue)
                    if (!isEmpty) {
                        val brush = moduleInitializer.brush
                        val sizeState3 = moduleInitializer.sizeState
                        val value3 = sizeState3.value as PackedSize
                        val shader = brush.createShader(value3.packedValue)
                        obj2 = shader
                    }
                }
            }
            6 -> {
                val dataStore = target as FileDataStore
                val file = dataStore.produceFile.invoke() as File
                val AppLockClientImpl = file.absolutePath
                // The absolute path is checked and registered under one lock, so two stores on the
                // same file cannot both pass the check. A second store for that path throws. This
                // branch never removes the path.
                synchronized(FileDataStore.activeFilesLock) {
                    val set = FileDataStore.activeFiles
                    if (set.contains(AppLockClientImpl)) {
                        val message = "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        throw IllegalStateException(message.toString())
                    }
                    set.add(AppLockClientImpl)
                }
                obj2 = file
            }
            7 -> {
                val viewModelStoreOwner = (target as ViewModelStoreOwner)
                val factory = androidx.lifecycle.b1_2()
                val viewModelStore = viewModelStoreOwner.viewModelStore
                val context3 = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
                val createExplicitCreationExtras = if (context3 != null) {
                    context3.defaultViewModelCreationExtras
                } else {
                    EmptyCreationExtras.instance
                }
                // Using a fixed key means every call for the same view model store returns the one
                // SavedStateHandlesVM already held there.
                obj2 = ScopedViewModelProvider(viewModelStore, factory, createExplicitCreationExtras).get(
                    "androidx.lifecycle.internal.SavedStateHandlesVM",
                    SavedStateHandlesVM::class
                ) as SavedStateHandlesVM
            }
            8 -> {
                val cellInstance = target as BaseNavigationController
                val context4: Context = cellInstance.context
                val navigatorProvider = cellInstance.navigatorProvider
                obj2 = GraphInflater(context4, navigatorProvider)
            }
            9 -> {
                val uriPattern = target as String
                obj2 = DeepLink(uriPattern, null, null)
            }
            10 -> {
                val navHostFragment = target as NavHostFragment
                val context = navHostFragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached".toString())
                val navController = NavigationController(context)
                navController.setLifecycleOwner(navHostFragment)
                navController.setViewModelStore(navHostFragment.viewModelStore)
                val dialogContext = navHostFragment.requireContext()
                val dialogFragmentManager = navHostFragment.childFragmentManager
                val dialogNavigator = DialogDestinationNavigator(dialogContext, dialogFragmentManager)
                val navigatorProvider = navController.navigatorProvider
                // Both navigators are added before any graph is set below.
                navigatorProvider.addNavigator(dialogNavigator)
                val fragmentContext = navHostFragment.requireContext()
                val fragmentManager = navHostFragment.childFragmentManager
                val id = navHostFragment.id
                // Falls back to the default container when the fragment has no usable id.
                val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
                navigatorProvider.addNavigator(FragmentDestinationNavigator(fragmentContext, fragmentManager, containerId))
                // The restored state is consumed before a provider is registered under the same
                // key. The SavedStateRegistry refuses a second registration for a key.
                val navState: Bundle? = navHostFragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (navState != null) {
                    navController.restoreState(navState)
                }
                navHostFragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    androidx.activity.f_2(navController, 4)
                )
                val graphState: BaseBundle? = navHostFragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    navHostFragment.c = graphState.getInt("android-support-nav:fragment:graphId")
                }
                navHostFragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    androidx.activity.f_2(navHostFragment, 5)
                )
                // A graph id restored from saved state takes precedence. The fragment arguments
                // are read only when none was restored. If both are 0, no graph is set.
                val graphId = navHostFragment.c
                if (graphId != 0) {
                    navController.setGraph((navController.navInflaterLazy.value as GraphInflater).inflate(graphId), null)
                } else {
                    val arguments = navHostFragment.arguments
                    val argumentGraphId = if (arguments != null) {
                        arguments.getInt("android-support-nav:fragment:graphId")
                    } else {
                        0
                    }
                    val startDestinationArgs: Bundle? =
                        arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentGraphId != 0) {
                        navController.setGraph(
                            (navController.navInflaterLazy.value as GraphInflater).inflate(argumentGraphId),
                            startDestinationArgs
                        )
                    }
                }
                obj2 = navController
            }
            11 -> {
                val initializer = target as Initializer
                obj2 = initializer.create()
            }
            12 -> {
                val config = target as OpenHelperConfig
                val sqLiteOpenHelper: SQLiteOpenHelper
                val file2 = config.name
                // A null name passes straight through to the open helper in the else branch, which
                // gives an in-memory database. The no-backup directory only applies to a named
                // database.
                if (file2 != null && config.useNoBackupDirectory) {
                    val context5 = config.context
                    val noBackupFilesDir = context5.noBackupFilesDir
                    val file3 = File(noBackupFilesDir, file2)
                    val absolutePath2 = file3.absolutePath
                    val enableWriteAheadLogging = config.writeAheadLoggingEnabled
                    sqLiteOpenHelper = FrameworkOpenHelper(
                        config.context,
                        absolutePath2,
                        ValueHolder(null),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                    // Write-ahead logging is applied right after construction, before the helper
                    // is returned and opened.
                    sqLiteOpenHelper.setWriteAheadLoggingEnabled(enableWriteAheadLogging)
                } else {
                    val enableWriteAheadLogging2 = config.writeAheadLoggingEnabled
                    sqLiteOpenHelper = FrameworkOpenHelper(
                        config.context,
                        config.name,
                        ValueHolder(null),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                    sqLiteOpenHelper.setWriteAheadLoggingEnabled(enableWriteAheadLogging2)
                }
                obj2 = sqLiteOpenHelper
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                obj2 = arrayOfNulls<ElementSlot>((target as Array<TypeEntry>).size)
            }
            14 -> {
                val shuttleDispatcher = target as ImageLoaderCore
                obj2 = shuttleDispatcher.requestComponentLazy.value as RequestComponent
            }
            15 -> {
                val strokeAttr = target as BitmapDecoder
                val options = BitmapFactory.Options()
                val decodeSource = strokeAttr.source
                // Failures from the underlying source are recorded on safeSource instead of
                // escaping decodeStream. That is why every decode pass below rethrows
                // safeSource.exception before trusting its result.
                val safeSource = ExceptionCatchingSource(decodeSource.source())
                val bufferedSource = SourceBuffers.buffer(safeSource)
                // First pass: read only the image bounds and mime type.
                options.inJustDecodeBounds = true
                // This reads through a PeekingSource, so bufferedSource is not consumed. The EXIF
                // pass and the final decode both start again from the first byte.
                BitmapFactory.decodeStream(
                    SourceInputStream(SourceBuffers.buffer(PeekingSource(bufferedSource)), 1),
                    null,
                    options
                )
                val boundsException = safeSource.exception as Exception?
                if (boundsException != null) {
                    throw boundsException
                }
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                val policyOrdinal = strokeAttr.exifPolicy.ordinal
                if (policyOrdinal != 0 && policyOrdinal != 1 && policyOrdinal != 2) {
                    throw NoWhenBranchMatchedException()
                }
                val exifData: ExifData
                // Policy ordinal 0 never reads EXIF. Ordinal 1 reads it only for mime types
                // ExifSupport lists. Ordinal 2 always reads it.
                if (policyOrdinal == 0 ||
                    (policyOrdinal == 1 && (outMimeType == null || !ExifSupport.mimeTypes.contains(outMimeType)))
                ) {
                    exifData = ExifData.NONE
                } else {
                    val exifReader = ExifReader(
                        ExifStreamWrapper(
                            SourceInputStream(SourceBuffers.buffer(PeekingSource(bufferedSource)), 1)
                        )
                    )
                    val flipAttribute = exifReader.getAttribute("Orientation")
                    // An Orientation tag that is missing or cannot be parsed falls back to 1,
                    // which means no flip and no rotation.
                    val flipOrientation = if (flipAttribute != null) {
                        try {
                            flipAttribute.intValue(exifReader.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // In the EXIF orientation values, 2, 4, 5 and 7 are the mirrored ones.
                    val isFlipped = flipOrientation == 2 || flipOrientation == 7 ||
                        flipOrientation == 4 || flipOrientation == 5
                    val rotationAttribute = exifReader.getAttribute("Orientation")
                    val rotationOrientation = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.intValue(exifReader.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // Values 4, 5 and 7 combine a mirror with a rotation, so they appear both here
                    // and in isFlipped.
                    val rotationDegrees = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    exifData = ExifData(isFlipped, rotationDegrees)
                }
                val exifException = safeSource.exception as Exception?
                if (exifException != null) {
                    throw exifException
                }
                options.inMutable = false
                val decodeOptions = strokeAttr.options
                val colorSpace: ColorSpace? = decodeOptions.colorSpace
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha
                var config: Bitmap.Config? = decodeOptions.config
                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                // A flip or rotation is drawn through a Canvas further down, which a hardware
                // bitmap cannot be used with. So a null or HARDWARE config becomes ARGB_8888.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is only taken for JPEG, which carries no alpha channel.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                options.inPreferredConfig =
                    if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }
                val metadata = decodeSource.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size
                // A resource decoded at its original size is scaled from the resource's density to
                // the display density, the same way resource bitmaps are.
                if (metadata is ResourceMetadata && size == TargetSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    val rotation = exifData.rotationDegrees
                    // Width and height as they appear after rotation.
                    val srcWidth = if (rotation != 90 && rotation != 270) options.outWidth else options.outHeight
                    val srcHeight = if (rotation != 90 && rotation != 270) options.outHeight else options.outWidth
                    val scale = decodeOptions.scale
                    val dstWidth = if (size == TargetSize.ORIGINAL) {
                        srcWidth
                    } else {
                        DimensionConverter.toPx(size.width, scale)
                    }
                    val dstHeight = if (size == TargetSize.ORIGINAL) {
                        srcHeight
                    } else {
                        DimensionConverter.toPx(size.height, scale)
                    }
                    // Worked example: a 4000x3000 source with a 1000x1000 target gives widthSample
                    // 4 and heightSample highestOneBit(3) = 2. A zero dstWidth or dstHeight makes
                    // this integer division throw ArithmeticException.
                    val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                    // Ordinal 0 takes the smaller sample, so the decoded image still covers the
                    // target on both sides. Ordinal 1 takes the larger one, so it fits inside. In
                    // the example, ordinal 0 picks 2 and ordinal 1 picks 4.
                    var sampleSize = when (scale.ordinal) {
                        0 -> Math.min(widthSample, heightSample)
                        1 -> Math.max(widthSample, heightSample)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A source smaller than the target gives highestOneBit(0) = 0, and
                    // BitmapFactory needs a sample size of at least 1.
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    val sample = sampleSize.toDouble()
                    val widthPercent = dstWidth / (srcWidth / sample)
                    val heightPercent = dstHeight / (srcHeight / sample)
                    // This is the remaining scale after sampling. With ordinal 0 and sample 2, the
                    // decode is 2000x1500, and max(0.5, 0.667) gives 0.667, so the result is about
                    // 1333x1000. With ordinal 1 and sample 4, the decode is 1000x750, and min(1.0,
                    // 1.333) gives 1.0, so the result stays 1000x750.
                    var multiplier = when (scale.ordinal) {
                        0 -> Math.max(widthPercent, heightPercent)
                        1 -> Math.min(widthPercent, heightPercent)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // When an inexact size is allowed, the image is never upscaled past its
                    // sampled size.
                    if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                        multiplier = 1.0
                    }
                    options.inScaled = multiplier != 1.0
                    if (options.inScaled) {
                        // BitmapFactory scales by inTargetDensity / inDensity. Pinning one side at
                        // Int.MAX_VALUE keeps the ratio as precise as an Int allows. For example,
                        // a multiplier of 0.5 gives inTargetDensity of about 1073741824 over
                        // Int.MAX_VALUE.
                        if (multiplier > 1.0) {
                            options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                var bitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options)
                }
                val decodeException = safeSource.exception as Exception?
                if (decodeException != null) {
                    throw decodeException
                }
                if (bitmap == null) {
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                            .toString()
                    )
                }
                // The bitmap density is set to the display density, so the BitmapDrawable built
                // from these resources does not rescale it again.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    // Flipping and rotating about the centre can move the bounds off the origin.
                    // For example, 400x300 rotated 90 degrees maps to x 50..350 and y -50..350.
                    // The translate by (-50, 50) moves it to 0..300 by 0..400.
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    val left = rect.left
                    if (left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-left, -rect.top)
                    }
                    val rotation = exifData.rotationDegrees
                    // A 90 or 270 degree turn swaps the output bitmap's width and height to match
                    // the mapped rect.
                    val transformed = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, DecoderPaint.paint)
                    bitmap.recycle()
                    bitmap = transformed
                }
                val resources: Resources = context.resources
                val drawable = BitmapDrawable(resources, bitmap)
                // Callers are told when the result is smaller or larger than the source because of
                // sampling or density scaling.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                obj2 = DecodeResult(drawable, isSampled)
            }
            16 -> {
                val handle = target as Handle
                obj2 = TaggedWrapper(handle, 2)
            }
            17 -> {
                obj2 = DataStoreAccessor(target as Base64Factory)
            }
            18 -> {
                val prefsProvider = target as SharedPrefsProvider
                val nameLazy = prefsProvider.nameLazy
                val value4 = nameLazy.value as String
                val context = prefsProvider.context
                // The preferences name comes from a lazy, so it is resolved once on first access.
                obj2 = context.getSharedPreferences(value4, 0)
            }
            19 -> {
                val OpenFile = target as EncryptedStoreFactory
                OpenFile.context.applicationContext
                val value = OpenFile.keySpecLazy.value as KeyGenParameterSpec?
                if ("_androidx_security_master_key_" != KeySpecAliases.aliasOf(value)) {
                    throw IllegalArgumentException(
                        "KeyGenParamSpec's key alias does not match provided alias (_androidx_security_master_key_ vs " +
                            KeySpecAliases.aliasOf(value)
                    )
                }
                if (value == null) {
                    throw IllegalArgumentException("build() called before setKeyGenParameterSpec or setKeyScheme.")
                }
                if (value.keySize != 256) {
                    throw IllegalArgumentException("invalid key size, want 256 bits got " + value.keySize + " bits")
                }
                if (!Arrays.equals(value.blockModes, arrayOf("GCM"))) {
                    throw IllegalArgumentException(
                        "invalid block mode, want GCM got " + Arrays.toString(value.blockModes)
                    )
                }
                // A value of 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT, as the message states.
                if (value.purposes != 3) {
                    throw IllegalArgumentException(
                        "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + value.purposes
                    )
                }
                if (!Arrays.equals(value.encryptionPaddings, arrayOf("NoPadding"))) {
                    throw IllegalArgumentException(
                        "invalid padding mode, want NoPadding got " + Arrays.toString(value.encryptionPaddings)
                    )
                }
                // Authentication-bound keys need a validity window of at least one second.
                if (value.isUserAuthenticationRequired && value.userAuthenticationValidityDurationSeconds < 1) {
                    throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
                }
                // The keystore check and key generation run under one lock, so concurrent builders
                // in this process cannot both generate the key. An alias that already exists is
                // reused as is.
                synchronized(KeyGenerationLock.lock) {
                    val keystoreAlias = value.keystoreAlias
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    keyStore.load(null)
                    // Generates the key only when the keystore does not hold it yet.
                    if (!keyStore.containsAlias(keystoreAlias)) {
                        try {
                            val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                            keyGenerator.init(value)
                            keyGenerator.generateKey()
                        } catch (e: ProviderException) {
                            // A ProviderException from key generation is rethrown as a checked
                            // GeneralSecurityException.
                            throw GeneralSecurityException(e.message, e)
                        }
                    }
                }
                obj2 = AppMasterKey(value.keystoreAlias, value)
            }
            20 -> {
                obj2 = buildLocationRequest()
            }
            21 -> {
                val sessionSource = target as UserSessionSource
                val first = CharRangeFunction(sessionSource, 0)
                val second = CharRangeFunction(sessionSource, 1)
                val third = CharRangeFunction(sessionSource, 2)
                val n0 = arrayOf<CallableMember>(first, second, third)
                obj2 = n0
            }
            22 -> {
                runAction()
                obj2 = Unit
            }
            23 -> {
                runAction()
                obj2 = Unit
            }
            24 -> {
                obj2 = buildLocationRequest()
            }
            25 -> {
                runAction()
                obj2 = Unit
            }
            26 -> {
                val arguments = (target as CinemaDetailsFragment).arguments
                if (arguments != null) {
                    val Api4 = BundleCompat.getParcelable(
                        arguments,
                        "key_cinema_details",
                        RendaBexModel::class.java
                    ) as RendaBexModel?
                    if (Api4 != null) {
                        return Api4
                    }
                }
                // This throws when the fragment has no arguments or the arguments hold no cinema
                // model.
                throw IllegalStateException("Cinema model missing")
            }
            27 -> {
                val clickListener = (target as NearbyCinemaFragment).listener
                obj2 = CinemaListAdapter(clickListener)
            }
            28 -> {
                obj2 = NavHostFragment.findNavController(target as CinemaFilterFragment).navigateUp()
            }
            else -> {
                val obj3 = (target as TwoButtonDialog).requireArguments()
                // Returns null when the arguments hold no model under this key.
                obj2 = BundleCompat.getParcelable(
                    obj3,
                    "key_dialog_two_buttons_model",
                    Model::class.java
                ) as Model?
            }
        }
        return obj2
    }
}
