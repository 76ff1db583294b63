/*
 * Hosts a single camera-related fragment in a one-page ViewPager and returns either a decoded
 * barcode or a picked avatar image to whoever started it. A subclass calls setUpViewPager with one
 * of the two fragment fields, and that choice sets isScanBarCode. That flag then decides the
 * action-bar title and which request code the gallery segment uses. Picker results come back
 * through onActivityResult: in scan mode the image is loaded as a Bitmap and decoded in
 * getBarcodeData, while in avatar mode the image Uri is passed back as is. Both success paths set
 * a result and finish the activity.
 */
package com.dalnovex.majorcineplex.base

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.AppCompatImageView
import co.ceryle.segmentedbutton.SegmentedButtonGroup
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.NormalFragmentAdapter
import com.dalnovex.majorcineplex.features.movie.promotion.BarcodeCameraFragment
import com.dalnovex.majorcineplex.features.profile.TakeAvatarPhotoFragment
import com.dalnovex.majorcineplex.utils.BitmapUtils
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.Utils

open class BaseCameraActivity : BaseActivity() {
    /**
     * Set only in setUpViewPager, so it stays false until a subclass calls it, and a gallery tap
     * before then takes the avatar branch.
     */
    private var isScanBarCode: Boolean = false

    /**
     * setUpViewPager compares against this instance by identity to pick the mode; the flash button
     * also acts on it in either mode.
     */
    protected val mCameraFragment = BarcodeCameraFragment()
    protected val mTakeAvatarPhotoFragment = TakeAvatarPhotoFragment()

    private lateinit var vwpBarcodeScanner: ViewPager
    private lateinit var sgbgBarcodeScanner: SegmentedButtonGroup

    override fun layoutId(): Int {
        return R.layout.activity_base_camera
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Utils.hideSoftKeyboard(this)
        // Asks for camera and storage together on every creation; the result is not used here.
        checkToRequestCameraPermission()

        sgbgBarcodeScanner = findViewById(R.id.sgbg_base_camera)
        // The callback receives the tapped segment index, so segment 0 is ignored and only index 1
        // opens the gallery.
        sgbgBarcodeScanner.setOnClickedButtonListener {
            // Second segment picks an image from the gallery
            if (it == 1) {
                // Scan mode opens the picker straight away, and the result arrives under
                // OPEN_GALLERY_FOR_SCAN_BAR_CODE_REQUEST_CODE (1022).
                if (isScanBarCode) {
                    val pictureActionIntent = Intent(
                            Intent.ACTION_PICK)
                    pictureActionIntent.type = "image/*"
                    startActivityForResult(
                            pictureActionIntent,
                            OPEN_GALLERY_FOR_SCAN_BAR_CODE_REQUEST_CODE)
                }else {
                    // When permission still has to be requested, this returns false and the picker
                    // is not opened, so the user must tap again after granting.
                    if (checkToRequestWRITEPermission()) {
                        val pictureActionIntent = Intent(
                                Intent.ACTION_PICK)
                        pictureActionIntent.type = "image/*"
                        startActivityForResult(
                                pictureActionIntent,
                                OPEN_GALLERY_FOR_UPDATE_AVATAR_REQUEST_CODE)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Selects the first segment again whenever the activity returns to the foreground, for
        // example after the picker closes, so segment 1 can be tapped once more.
        sgbgBarcodeScanner.setPosition(0)
    }

    /**
     * Must run after onCreate has set the layout, because it looks up the pager view; the adapter
     * holds exactly one page, the fragment passed in.
     */
    open fun setUpViewPager(fragment: BaseFragment) {
        vwpBarcodeScanner = findViewById(R.id.vwp_base_camera)
        vwpBarcodeScanner.offscreenPageLimit = 2
        vwpBarcodeScanner.adapter = NormalFragmentAdapter(supportFragmentManager, arrayListOf(fragment))

        // Must be set before updateActionBar, which reads it to choose the title.
        isScanBarCode = fragment == mCameraFragment
        updateActionBar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == OPEN_GALLERY_FOR_SCAN_BAR_CODE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val imageBarcodeUri = data?.data
                if (imageBarcodeUri != null) {
                    // Loads the full-size image from the returned content Uri; getBarcodeData
                    // scales it down afterwards.
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageBarcodeUri)
                    getBarcodeData(bitmap)
                }
            }
        }

        if (requestCode == OPEN_GALLERY_FOR_UPDATE_AVATAR_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val imageAvatarUri = data?.data
                if (imageAvatarUri != null) {
                    val resultIntent = Intent().also {
                        it.putExtra("data", imageAvatarUri)
                    }

                    // Uses the custom code SELECT_IMAGE_RESULT_OK (2202) instead of RESULT_OK, so
                    // the caller can tell a gallery pick apart from TAKE_PICTURE_RESULT_OK (2201).
                    setResult(SELECT_IMAGE_RESULT_OK, resultIntent)
                    finish()
                }
            }
        }

        // Called after local handling so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_CAMERA_PERMISSION_CODE) {
            grantResults.getOrNull(0)

        }
    }

    /**
     * Sets the title by mode, wires back navigation on the left icon and a flash toggle on the
     * right icon.
     */
    private fun updateActionBar() {
        if (isScanBarCode) {
            updateActionBarTitle(getString(R.string.scan_barcode_page_title))
        }else {
            updateActionBarTitle(getString(R.string.camera_take_new_avatar_title))
        }

        findViewById<AppCompatImageView>(R.id.img_action_bar_left).setImageDrawable(Utils.getDrawable(this, R.drawable.ic_action_bar_back))
        findViewById<AppCompatImageView>(R.id.img_action_bar_left).setOnClickListener {
            onBackPressed()
        }

        findViewById<AppCompatImageView>(R.id.img_action_bar_right).setImageDrawable(Utils.getDrawable(this, R.drawable.ic_flash))
        // Gray tint stands for flash off and is the starting state, before any tap.
        findViewById<AppCompatImageView>(R.id.img_action_bar_right).setColorFilter(ContextCompat.getColor(this, R.color.gray_77), PorterDuff.Mode.MULTIPLY)
        findViewById<AppCompatImageView>(R.id.img_action_bar_right).setOnClickListener {
            // Toggles first, then reads mIsFlashOn, so the tint follows the state after the
            // toggle: gold when on, gray when off.
            mCameraFragment.toggleFlash()

            if (!mCameraFragment.mIsFlashOn) {
                findViewById<AppCompatImageView>(R.id.img_action_bar_right).setColorFilter(ContextCompat.getColor(this, R.color.gray_77), PorterDuff.Mode.MULTIPLY)
            }else {
                findViewById<AppCompatImageView>(R.id.img_action_bar_right).setColorFilter(ContextCompat.getColor(this,
                        R.color.gold_main), PorterDuff.Mode.MULTIPLY)
            }
        }

        showActionBarRight(true)
        showActionBarLeft(true, false)
    }

    /**
     * Returns true only when nothing had to be requested; below API 23 (M) permissions come with
     * the install, so it returns true without checking.
     */
    private fun checkToRequestCameraPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true
            }

            requestPermissions(arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CAMERA_PERMISSION_CODE)
            return false
        }
        return true
    }

    /**
     * Follows the same pattern as the camera check, but only for storage and under
     * REQUEST_WRITE_PERMISSION_CODE (1731).
     */
    private fun checkToRequestWRITEPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true
            }

            requestPermissions(arrayOf(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_PERMISSION_CODE)
            return false
        }
        return true
    }

    /**
     * Success ends the activity with RESULT_OK and the decoded text; every other path falls
     * through to the error toast, and the activity stays open.
     */
    private fun getBarcodeData(bitmap: Bitmap) {
        // The bitmap is resized to 800 by 600 through BitmapUtils before detection.
        val frame = Frame.Builder()
                .setBitmap(BitmapUtils.getResizedBitmap(bitmap, 800, 600))
                .build()

        // Looks only for QR and Data Matrix codes; other formats in the image give the error
        // toast.
        val barcodeDetector = BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.QR_CODE or Barcode.DATA_MATRIX).build()
        if (barcodeDetector.isOperational) {
            val barcodes = barcodeDetector.detect(frame)
            // The detector is released right after the single detect call, and also in the
            // non-operational branch, so every path frees it.
            barcodeDetector.release()
            if (barcodes.size() > 0) {
                // When the image holds several codes, only the entry at index 0 is returned.
                val barcode = barcodes.valueAt(0)
                if (barcode != null) {
                    val resultIntent = Intent().also {
                        it.putExtra(BARCODE_DATA_BUNDLE_KEY, barcode.displayValue)
                    }

                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                    return
                }
            }
        } else {
            barcodeDetector.release()
        }

        DialogUtils.showToastDialog(this, getString(R.string.read_barcode_image_error))
    }

    /**
     * Request codes sit in the 1000s and result codes in the 2200s, so the two kinds of value do
     * not collide.
     */
    companion object {
        const val OPEN_BARCODE_SCANNER_REQUEST_CODE = 1011
        const val OPEN_CAMERA_TO_TAKE_PHOTO_REQUEST_CODE = 1012
        const val REQUEST_CAMERA_PERMISSION_CODE = 1111
        const val REQUEST_EXTERNAL_STORATE_PERMISSION_CODE = 1122

        const val OPEN_GALLERY_FOR_SCAN_BAR_CODE_REQUEST_CODE = 1022
        const val BARCODE_DATA_BUNDLE_KEY = "BarcodeScannerActivity:BARCODE_DATA_BUNDLE_KEY"

        const val TAKE_PICTURE_RESULT_OK = 2201
        const val SELECT_IMAGE_RESULT_OK = 2202

        const val OPEN_GALLERY_FOR_UPDATE_AVATAR_REQUEST_CODE = 1023
        const val AVATAR_DATA_BUNDLE_KEY = "TakeAvatarPhotoActivity:AVATAR_DATA_BUNDLE_KEY"
        const val REQUEST_WRITE_PERMISSION_CODE = 1731
    }
}
