/*
 * Lets the user take an avatar photo. On API 21 and up it places a Camera2Basic fragment in
 * R.id.container and shows flipper child 1; below that it drives a CameraBasic on a SurfaceView in
 * child 0. isTakePicture flips the capture and retake buttons through one take/retake cycle. The
 * action bar's right-hand text acts as Done: it returns the image path as an activity result and
 * finishes. Change-camera toggles cameraType and rebuilds the camera.
 */
package com.dalnovex.majorcineplex.features.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ViewFlipper

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseCameraActivity
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.camera.Camera2Basic
import com.dalnovex.majorcineplex.camera.CameraBasic
import com.dalnovex.majorcineplex.utils.DialogUtils

class TakeAvatarPhotoFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set only on API 21+, so the Done handler checks isInitialized before reading it.
     */
    private lateinit var camFragment: com.dalnovex.majorcineplex.camera.Camera2Basic
    private lateinit var btnCapture: ImageView
    private lateinit var btnRetake: Button
    /**
     * Belongs to the host activity's action bar, not this fragment's layout.
     */
    private var btnDone: AppCompatTextView? = null
    private var ibChangeCamera: ImageButton? = null
    /**
     * True means the next capture or retake press takes a picture; false means it retakes.
     */
    private var isTakePicture: Boolean = false
    private var cameraType = 0
    /**
     * Non-null only below API 21; cameraResume uses this to choose which camera to call.
     */
    private var cameraOldPreview: CameraBasic? = null
    private lateinit var flipper: ViewFlipper

    override fun layoutId(): Int {
        return R.layout.fragment_take_avatar_photo
    }

    @SuppressLint("ObsoleteSdkInt", "ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutId(), container, false)

        flipper = view.findViewById(R.id.switchCamera)

        btnCapture = view.findViewById(R.id.btnCapture)
        btnRetake = view.findViewById(R.id.btnRetake)
        ibChangeCamera = view.findViewById(R.id.ibChangeCamera)
        btnDone = activity?.findViewById(R.id.tv_action_bar_right)

        btnRetake.visibility = View.GONE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // show camera 2
            camFragment = Camera2Basic.newInstance(cameraType)
            flipper.displayedChild = 1
            activity?.fragmentManager
                    ?.beginTransaction()
                    ?.replace(R.id.container, camFragment)
                    ?.commit()
        } else { // show old camera
            flipper.displayedChild = 0
            cameraOldPreview = CameraBasic()
            val containerLow = view.findViewById<SurfaceView>(R.id.containerLow)
            val containerLowLayout = view.findViewById<FrameLayout>(R.id.containerLowLayout)
            // The cast throws if the host is not a TakeAvatarPhotoActivity.
            cameraOldPreview!!.onCreate(btnCapture, containerLow, containerLowLayout, activity as TakeAvatarPhotoActivity)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                containerLow?.setOnTouchListener { v, event -> cameraOldPreview!!.onTouchSurface(v, event) }
            }
        }

        isTakePicture = true

        btnCapture.setOnClickListener(this)
        btnRetake.setOnClickListener(this)
        ibChangeCamera?.setOnClickListener(this)
        btnDone?.setOnClickListener(this)

        // Done stays hidden until a picture has been taken.
        btnDone?.visibility = View.GONE

        return view
    }

    override fun onResume() {
        super.onResume()
        // Only the pre-Lollipop camera is reopened here and released in onPause; camFragment gets
        // no lifecycle calls from this fragment.
        cameraOldPreview?.onResume()
    }

    override fun onPause() {
        super.onPause()
        cameraOldPreview?.onCameraDestroy()
    }


    override fun onClick(view: View) {
        when (view.id) {
            // Both buttons go to cameraResume, which picks take or retake from isTakePicture.
            R.id.btnCapture -> cameraResume()
            R.id.btnRetake -> cameraResume()
            R.id.ibChangeCamera -> {
                // Toggles the value, for example 0 becomes 1 and 1 becomes 0.
                cameraType = if (cameraType == 0) {
                    1
                } else {
                    0
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // show camera 2
                    // The new instance replaces the old one, so Done reads imagePath from it;
                    // isTakePicture and button visibility are not reset.
                    camFragment = Camera2Basic.newInstance(cameraType)
                    flipper.displayedChild = 1
                    activity?.fragmentManager
                            ?.beginTransaction()
                            ?.replace(R.id.container, camFragment)
                            ?.commit()
                } else {
                    // The old camera restarts through destroy then resume; cameraType is not
                    // passed to it.
                    cameraOldPreview?.onCameraDestroy()
                    cameraOldPreview?.onResume()
                }
            }
            R.id.tv_action_bar_right -> {
                val intent = Intent()
                // Uses camFragment's path when it exists, otherwise the old preview's path; sends
                // an empty string when neither has one.
                intent.putExtra("TakeAvatarPhotoActivity:AVATAR_DATA_BUNDLE_KEY", (if (::camFragment.isInitialized) camFragment.imagePath else cameraOldPreview?.imagePath) ?: "")
                activity?.setResult(BaseCameraActivity.TAKE_PICTURE_RESULT_OK, intent)
                activity?.finish()
            }
        }
    }

    private fun cameraResume() {
        if (isTakePicture) {
            try {
                if (cameraOldPreview != null) {
                    cameraOldPreview?.takeFocusedPicture()
                } else {
                    camFragment.takePicture()
                }
            } catch (e: Exception) {
                DialogUtils.showToastDialog(activity, "Can not take picture")
            }

            // After capture, only Retake and Done are visible.
            btnCapture.visibility = View.GONE
            btnRetake.visibility = View.VISIBLE
            btnDone?.visibility = View.VISIBLE
            isTakePicture = false
        } else {
            try {
                if (cameraOldPreview != null) {
                    cameraOldPreview?.reTake()
                } else {
                    camFragment.retakePicture()
                }
            } catch (e: Exception) {
                DialogUtils.showToastDialog(activity, "Can not take picture")
            }
            // After retake, the screen returns to the capture state with Done hidden.
            btnCapture.visibility = View.VISIBLE
            btnRetake.visibility = View.GONE
            btnDone?.visibility = View.GONE
            isTakePicture = true
        }
    }
}
