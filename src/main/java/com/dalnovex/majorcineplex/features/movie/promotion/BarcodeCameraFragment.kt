/*
 * Shows a ZXing camera preview that scans a barcode, hands its text back to the hosting activity
 * as a RESULT_OK result and closes that activity. The result handler is set and the camera started
 * in onResume, and the camera is stopped in both onPause and onStop. A tappable hint, which opens
 * the app's settings, shows while the camera permission is missing.
 */
package com.dalnovex.majorcineplex.features.movie.promotion

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.IntentUtils
import me.dm7.barcodescanner.zxing.ZXingScannerView

class BarcodeCameraFragment : BaseFragment() {

    private lateinit var actvAllowCamera: TextView
    private lateinit var zxBarcodeScanner: ZXingScannerView
    /**
     * Starts true, so the toggleFlash call in onActivityCreated flips it to false and scanning
     * begins with the flash off; each later call inverts it.
     */
    var mIsFlashOn = true

    override fun layoutId() = R.layout.fragment_barcode_camera

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses view!!, which relies on the layout from layoutId already being inflated by the time
        // onActivityCreated runs.
        zxBarcodeScanner = view!!.findViewById(R.id.zx_barcode_scanner)
        zxBarcodeScanner.setAspectTolerance(0.5f)
        zxBarcodeScanner.setAutoFocus(true)
        actvAllowCamera = view!!.findViewById(R.id.actv_allow_camera)
        actvAllowCamera.setOnClickListener {
            startActivity(IntentUtils.getAppSettingIntent(activity))
        }
        toggleFlash()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so the settings hint disappears once the permission is
        // granted in settings and the user comes back.
        actvAllowCamera.visibility = if (isCameraPermissionGranted()) View.GONE else View.VISIBLE
        // A decoded result puts its text in the result intent under the fixed key and finishes the
        // activity; a null result shows an error toast dialog instead, but only while the fragment
        // still has an activity.
        zxBarcodeScanner.setResultHandler(ZXingScannerView.ResultHandler { result ->
            if (result != null) {
                val intent = Intent()
                intent.putExtra(
                    "BarcodeScannerActivity:BARCODE_DATA_BUNDLE_KEY",
                    result.text
                )
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            } else {
                if (activity != null) {
                    DialogUtils.showToastDialog(
                        activity!!,
                        getString(R.string.read_barcode_image_error)
                    )
                }
            }
        })
        zxBarcodeScanner.startCamera()
    }

    override fun onPause() {
        super.onPause()
        zxBarcodeScanner.stopCamera()
    }

    override fun onStop() {
        super.onStop()
        zxBarcodeScanner.stopCamera()
    }

    fun toggleFlash() {
        mIsFlashOn = !mIsFlashOn
        zxBarcodeScanner.flash = mIsFlashOn
    }

    /**
     * Below Android M the method returns true. From M on it returns false when the permission is
     * not granted, and also when there is no activity, because a null value never equals
     * PERMISSION_GRANTED.
     */
    private fun isCameraPermissionGranted(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity?.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }
}
